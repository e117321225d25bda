/*
 * Exercises the Volley setup under Robolectric. Each test reaches the queue or image loader
 * through volley(), which first starts the local content host so that requests are answered from
 * files under stubs/contenthost. Each test then waits with idleUntil until a callback fires, and
 * finally checks what that callback stored.
 */
package logic.hd.wallpaper.core;

import static logic.hd.wallpaper.core.WallpaperExample.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonArrayRequest;
import contenthost.ContentHost;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolleySingletonTest {
    private static final String IMAGES = "http://content-host.example/hdwallpaper/images/";
    /**
     * Written by the image listener and held in atomics so the anonymous listener can store into
     * them; JUnit builds a fresh test object per test, so nothing carries over.
     */
    private final AtomicReference<Bitmap> bitmap = new AtomicReference<>();
    private final AtomicBoolean immediate = new AtomicBoolean();

    private static VolleySingleton volley() throws Exception {
        ContentHost.start();
        return VolleySingleton.getInstance(RuntimeEnvironment.getApplication());
    }

    private void loadImage(String url) throws Exception {
        // Cleared first because ImageLoader calls onResponse at once with a null bitmap while the
        // image is not yet cached, so only a non-null value marks the real result.
        bitmap.set(null);
        volley().getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                bitmap.set(response.getBitmap());
                immediate.set(isImmediate);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Test
    public void categoryFeedGivesItsWallpapers() throws Exception {
        AtomicReference<JSONArray> feed = new AtomicReference<>();
        volley().addToRequestQueue(new JsonArrayRequest(WallpaperUrls.SPRING_URL, feed::set, null), "feed");
        idleUntil(() -> feed.get() != null);
        assertEquals(2, feed.get().length());
        assertEquals("Spring Meadow", feed.get().getJSONObject(1).getString("title"));
    }

    @Test
    public void missingFeedEndsInErrorListenerWith404() throws Exception {
        AtomicReference<VolleyError> error = new AtomicReference<>();
        volley().addToRequestQueue(new JsonArrayRequest(WallpaperUrls.WINTER_URL, feed -> {}, error::set), "feed");
        idleUntil(() -> error.get() != null);
        assertEquals(404, error.get().networkResponse.statusCode);
    }

    @Test
    public void requestCancelledByTagThroughAnotherGetInstanceNeverAnswers() throws Exception {
        AtomicBoolean answered = new AtomicBoolean();
        volley().addToRequestQueue(new JsonArrayRequest(WallpaperUrls.NEON_URL, feed -> answered.set(true), error -> answered.set(true)), "cancelled");
        // The cancel goes through a second volley() call, so the test passes only if that call
        // reaches the same queue the request was added to.
        volley().getRequestQueue().cancelAll("cancelled");
        // Nothing should ever answer, so this wait runs its full limit, 500 passes of 10 ms, about
        // five seconds, before the assertion.
        idleUntil(answered::get);
        assertFalse(answered.get());
    }

    @Test
    public void imageLoadsWithThePngSizeThenComesFromTheCacheThroughAnotherGetInstance() throws Exception {
        loadImage(IMAGES + "spring-blossom.png");
        idleUntil(() -> bitmap.get() != null);
        assertEquals(48, bitmap.get().getWidth());
        assertEquals(80, bitmap.get().getHeight());
        // No idling here: a cached bitmap is handed to onResponse synchronously inside get with
        // isImmediate true, so the assertions can read it straight after the call.
        loadImage(IMAGES + "spring-blossom.png");
        assertNotNull(bitmap.get());
        assertTrue(immediate.get());
    }
}
