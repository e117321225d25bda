/*
 * Keeps one shared Volley request queue and one image loader for the process, built on the first
 * getInstance call and returned from then on. Later calls ignore their context argument, so the
 * queue is tied to the first caller's application context.
 */
package logic.hd.wallpaper.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleySingleton
{
    private static VolleySingleton instance;
    /**
     * Kept only so getRequestQueue can build the queue lazily.
     */
    private Context context;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private VolleySingleton(Context context)
    {
        this.context = context;
        // Must run before the ImageLoader is built, because the loader takes this queue as its
        // argument.
        this.requestQueue = getRequestQueue();

        this.imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache()
        {
            // LruCache's default sizeOf counts entries, so this holds 20 bitmaps whatever their
            // byte size.
            private final LruCache<String,Bitmap> bitmapCache = new LruCache<String,Bitmap>(20);
            @Override
            public Bitmap getBitmap(String key)
            {
                return bitmapCache.get(key);
            }

            @Override
            public void putBitmap(String key, Bitmap bitmap) {

                bitmapCache.put(key, bitmap);
            }
        });
    }

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized VolleySingleton getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue()
    {
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag)
    {
        // The tag lets callers cancel every request sharing it through
        // RequestQueue.cancelAll(tag).
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public ImageLoader getImageLoader()
    {
        return imageLoader;
    }

}
