/*
 * Shows a remote image cropped to a circle. setImageUrl records the URL and placeholder, then
 * either rounds and shows a bitmap already held by ImageManager or falls back to startDownload.
 * startDownload shows the placeholder and starts an ImageLoadThread2 unless a load is already in
 * progress. The loading flag stays set until clearLoading is called, and the static getters expose
 * the view's URL, placeholder, download helper and handler to code outside the class.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.dbpublic.img.util.ImageManager;

import java.lang.ref.SoftReference;

import unnamed.ImageHandler;
import unnamed.ImageLoadThread2;

public class RoundImageView extends ImageView {
	private String logTag = "LoadImageView";
    private boolean loading = false;

    private String currentUrl;
    private int placeholderResId;
    private ImageDownloadHelper downloadHelper = new ImageDownloadHelper();
    SoftReference cachedBitmapRef = null;

    private Handler handler = new ImageHandler(this);

    public RoundImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Crops the centre square of side min(width, height) and masks it with a rounded rectangle
     * whose radius is half that side, which makes a circle. Example: a 200×300 bitmap gives
     * roundPx 100, clip 50, source rect (0, 50, 200, 250) and a 200×200 output. The halving is
     * integer division before widening to float, so an odd side loses its half pixel.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
           int width = bitmap.getWidth();
           int height = bitmap.getHeight();
           float roundPx;
           float left,top,right,bottom,dst_left,dst_top,dst_right,dst_bottom;
           if (width <= height) {
               roundPx = width / 2;
               float clip = (height - width) / 2;
               top = clip;
               bottom = clip + width;
               left = 0;
               right = width;
               height = width;
               dst_left = 0;
               dst_top = 0;
               dst_right = width;
               dst_bottom = width;
           } else {
               roundPx = height / 2;
               float clip = (width - height) / 2;
               left = clip;
               right = width - clip;
               top = 0;
               bottom = height;
               width = height;
               dst_left = 0;
               dst_top = 0;
               dst_right = height;
               dst_bottom = height;
           }
 
           Bitmap output = Bitmap.createBitmap(width,
                   height, Bitmap.Config.ARGB_8888);
           Canvas canvas = new Canvas(output);
 
           final int color = 0xff424242;
           final Paint paint = new Paint();
           final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
           final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
           final RectF rectF = new RectF(dst);
          
           paint.setAntiAlias(true);
 
           // The output starts fully transparent. The grey circle only supplies alpha: SRC_IN then
           // draws the bitmap's pixels only where the circle was painted, so the corners stay
           // transparent.
           canvas.drawARGB(0, 0, 0, 0);
           paint.setColor(color);
           canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
          
           paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
           canvas.drawBitmap(bitmap, src, dst, paint);
           return output;
    }

    public static String getLogTag(RoundImageView view) {
        return view.logTag;
    }
    
    /**
     * 启动下载线程
     */
    private void startDownload(String imageurl) {
        setImageResource(placeholderResId);
        // While loading is set, a later call only shows the placeholder and starts no second
        // thread. The flag is reset only through clearLoading, which always returns false.
        if (loading == false) {
            loading = true;
            new ImageLoadThread2(this, imageurl).start();
        }
    }

    public static String getCurrentUrl(RoundImageView view) {
        return view.currentUrl;
    }

    public static int getPlaceholderResId(RoundImageView view) {
        return view.placeholderResId;
    }

    public static ImageDownloadHelper getDownloadHelper(RoundImageView view) {
        return view.downloadHelper;
    }

    public static Handler getHandler(RoundImageView view) {
        return view.handler;
    }

    public static boolean clearLoading(RoundImageView view) {
        view.loading = false;
        return false;
    }
    
    /**
     * 更新图片url
     * 
     * @param imageUrl 图片url
     */
    public final void setImageUrl(String imageUrl, int resId) {
    	
    	// Logs the runtime's total, free and maximum memory, in bytes, on every call.
    	Log.d(logTag, "整个程序的内存总数 :" + Runtime.getRuntime().totalMemory()
    			+ "\n可用内存总数 : " + Runtime.getRuntime().freeMemory()
    			+ "\n最大内存量 : " + Runtime.getRuntime().maxMemory() 
    			+ "\n-------------------------------------");
    	
    	Log.d(logTag, "+++++++++++====");
        placeholderResId = resId;
        currentUrl = imageUrl;
        // On a hit the cached bitmap is looked up twice, and a new rounded copy is made each time.
        // A miss goes through startDownload.
        if (ImageManager.imageManager.getImageBitmap(currentUrl) != null){
            Log.d(logTag, "ImageManager.imageManager.getImageBitmap(currentUrl) != null");
        	this.setImageBitmap(RoundImageView.toRoundBitmap(ImageManager.imageManager.getImageBitmap(currentUrl)));
        }else{
            Log.d(logTag, "ImageManager.imageManager.getImageBitmap(currentUrl) == null");
            startDownload(currentUrl);
        }
    }
}
