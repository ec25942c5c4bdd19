/*
 * Two private static helpers. The first reads an image file's size without loading its pixels,
 * decodes it downsampled by a whole-number factor, and then scales the result to exactly the
 * requested width and height. The second switches the WebView cookie store to accepting cookies,
 * removes its session cookies, and syncs the change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.lang.ref.WeakReference;

public final class ImageAndCookieUtils
{

    /**
     * Decodes twice, because the first decode only fills in outWidth and outHeight. The result is
     * always i by j, so the source aspect ratio is not kept.
     */
    private static Bitmap decodeScaledBitmap(String s, int i, int j)
    {
        float f = 0.0F;
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(s, options);
        int k = options.outWidth;
        int l = options.outHeight;
        float f1;
        float f2;
        // An image already within bounds leaves both factors at 0, and BitmapFactory treats an
        // inSampleSize of 1 or less as no downsampling.
        if (k <= i && l <= j)
        {
            f1 = 0.0F;
            f2 = 0.0F;
        } else
        {
            // After the swap below, f holds the width ratio and f1 the height ratio. For example,
            // 2000x1000 into 500x500 gives 4.0 and 2.0, so inSampleSize becomes 4 and the pixels
            // decode at about 500x250 before the final stretch.
            f1 = (float)k / (float)i;
            f = (float)l / (float)j;
            f2 = f1;
            f1 = f;
            f = f2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int)Math.max(f, f1);
        return Bitmap.createScaledBitmap((Bitmap)(new WeakReference(BitmapFactory.decodeFile(s, options))).get(), i, j, true);
    }

    private static void clearCookies(Context context)
    {
        // createInstance has to run before CookieSyncManager.getInstance, which throws if no
        // instance was created.
        CookieSyncManager.createInstance(context);
        CookieManager cookiemanager = CookieManager.getInstance();
        cookiemanager.setAcceptCookie(true);
        cookiemanager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();
    }
}
