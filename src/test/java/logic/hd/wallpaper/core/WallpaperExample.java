/*
 * Fetches one category's JSON feed through Volley, then loads each entry's thumbnail and prints
 * its size or error. A shared counter tracks outstanding requests, and idleUntil, also used by
 * VolleySingletonTest, pumps the main looper until that counter reaches zero.
 */
package logic.hd.wallpaper.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonArrayRequest;
import contenthost.ContentHost;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Prints the wallpapers of the category named by -Dcategory (SPRING when none is given), each with
 * its thumbnail's size: mvn test -Dtest=WallpaperExample -Dcategory=NEON
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperExample {
    /** Volley answers on the main looper: idles it, time passing, until done or about five seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // done is checked before every pass, so the method returns at once when already true; 500
        // passes of 10 ms cap the wait near five seconds, after which it returns silently.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The real sleep gives Volley's background threads time to fetch, and idling the
            // paused main looper then delivers the responses they posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void printCategory() throws Exception {
        ContentHost.start();
        WallpaperUrls.CURRENT_TITLE = System.getProperty("category", "SPRING");
        // Reflection turns the name into a public static field, so NEON gives NEON_URL; a name
        // with no such field throws NoSuchFieldException.
        WallpaperUrls.CURRENT_URL = (String) WallpaperUrls.class.getField(WallpaperUrls.CURRENT_TITLE + "_URL").get(null);
        VolleySingleton volley = VolleySingleton.getInstance(RuntimeEnvironment.getApplication());
        // One count for the feed itself; each entry adds one before its thumbnail load, and the
        // feed's count drops only after the loop, so it can't reach zero early. With two entries:
        // 1, 3, then 2, and each thumbnail brings it to 1 and 0.
        AtomicInteger pending = new AtomicInteger(1);
        // The category title, passed after both listeners, serves as this request's tag.
        volley.addToRequestQueue(new JsonArrayRequest(WallpaperUrls.CURRENT_URL, feed -> {
            for (int i = 0; i < feed.length(); i++) {
                JSONObject entry = feed.optJSONObject(i);
                WallpaperItem item = new WallpaperItem();
                item.setTitle(entry.optString("title"));
                item.setThumbUrl(entry.optString("thumbUrl"));
                item.setImageUrl(entry.optString("imageUrl"));
                pending.incrementAndGet();
                volley.getImageLoader().get(item.getThumbUrl(), new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        // Skips the immediate call ImageLoader makes with a null bitmap before the
                        // download ends.
                        if (response.getBitmap() != null) {
                            System.out.println(item.getTitle() + ": " + response.getBitmap().getWidth() + "x" + response.getBitmap().getHeight());
                            pending.decrementAndGet();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.println(item.getTitle() + ": " + error);
                        pending.decrementAndGet();
                    }
                });
            }
            pending.decrementAndGet();
        }, error -> {
            // networkResponse is null when no HTTP answer came, and then the error itself is
            // printed.
            System.out.println(WallpaperUrls.CURRENT_TITLE + " feed failed: "
                    + (error.networkResponse == null ? error : "status " + error.networkResponse.statusCode));
            pending.decrementAndGet();
        }), WallpaperUrls.CURRENT_TITLE);
        // The test asserts nothing; if pending never reaches zero, it simply ends at the wait's
        // limit.
        idleUntil(() -> pending.get() == 0);
    }
}
