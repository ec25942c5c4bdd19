/*
 * Loads bitmaps into ImageViews by url through one shared instance. DisplayImage sets a view at
 * once from the memory cache; otherwise queuePhoto files the view under its url in urlViews and
 * asks ImageDownloadHelper to fetch it. When the helper calls back, the bitmap is cached, a
 * BitmapDisplayer is posted to the UI thread for each waiting view, the url's list is emptied and
 * checkSize trims idle urls. imageViews holds the latest url asked of each view, so a recycled
 * view is skipped before download and before display. An initImageLoader overload must run first,
 * since that is where the helper is created.
 */
package com.belbefen.remind.util.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.belbefen.dbpublic.img.util.ImageBatchDownloadCallBack;
import com.belbefen.dbpublic.img.util.ImageDownloadCallBack;
import com.belbefen.dbpublic.img.util.ImageDownloadHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ImageLoader {
    private final String TAG = "ImageLoader";
	/**
	 * Eager singleton; the constructor is private, so getInstance is the only way in.
	 */
	private static ImageLoader imageLoader = new ImageLoader();
    private ImageDownloadHelper imageHelper;
    private MemoryCache memoryCache = new MemoryCache();

    /**
     * Latest url requested per view; a newer put replaces the old url, which is what
     * imageViewReused compares against, and weak keys let dropped views be collected.
     */
    private Map<ImageView, String> imageViews = Collections
            .synchronizedMap(new WeakHashMap<ImageView, String>());

    // key:图片url arraylist：需要显示图片的imageview
    private Map<String, ArrayList<ImageView>> urlViews = Collections
    		.synchronizedMap(new HashMap<String, ArrayList<ImageView>>());
    /**
     * Once urlViews holds more than this many urls, checkSize removes up to five that no view waits for.
     */
    private final int URL_LOCALCACHESIZE = 20;
    private ImageBatchDownloadCallBack batchDownCallBack;
    private ImageDownloadCallBack downCallBack;
    /**
     * Set once the helper has been built with the batch callback; nothing here resets it to false.
     */
    private boolean imageHelperHasBatch = false;
    
    public static ImageLoader getInstance() {
    	return imageLoader;
    }

    private ImageLoader() {
    	// The batch callback receives only the url, so the bitmap is read back from the helper's
    	// own cache.
    	batchDownCallBack = new ImageBatchDownloadCallBack() {
    		public void callBackBitmap(String url) {
    			//fetch image from imagedownloadhelper cache
    			Bitmap bmp = imageHelper.getBitmap(url);
    			//put bmp to memory cache
    			memoryCache.put(url, bmp);
    			Log.i(TAG, "back image for url = " + url + " with bmp = " + bmp);
    			
    			ArrayList<ImageView> list = urlViews.get(url);
    			if(list == null || list.size() <= 0) {
    				Log.e(TAG, "when image back ,can not find view.");
    				return;
    			} else {
	    			
	    			// Locking the map while walking and clearing the list keeps queuePhoto, which
	    			// adds under the same lock, from changing it mid-loop.
	    			synchronized (urlViews) {
	    			for(ImageView iv : list) {
	    				BitmapDisplayer bd = new BitmapDisplayer(bmp,url, iv);
	    				//得到一个真实的Activity
	    				Activity a = (Activity) iv.getContext();
	    				a.runOnUiThread(bd);
	    			}
	    			// The entry is emptied, not removed: a later request for this url reuses the
	    			// list, and checkSize can drop it later.
	    			list.clear();
	    			}
	    			checkSize();
    			}
    		}
    	};
    	
    	// Same flow as the batch callback, except the helper hands over the bitmap directly.
    	downCallBack = new ImageDownloadCallBack() {
			public void callBackBitmap(Bitmap bitmap, String strUrl) {
				memoryCache.put(strUrl, bitmap);
				
				Log.i(TAG, "back image for url = " + strUrl + " with bmp = " + bitmap);
				ArrayList<ImageView> list = urlViews.get(strUrl);
    			if(list == null || list.size() <= 0) {
    				Log.e(TAG, "when image back ,can not find view.");
    				return;
    			} else {
	    			
	    			synchronized (urlViews) {
	    			for(ImageView iv : list) {
	    				BitmapDisplayer bd = new BitmapDisplayer(bitmap,strUrl, iv);
	    				//得到一个真实的Activity
	    				Activity a = (Activity) iv.getContext();
	    				a.runOnUiThread(bd);
	    			}
	    			list.clear();
	    			}
	    			checkSize();
    			}
			}
    	};
    }
    
    /**
     * Resets all three maps, so views still waiting on a download lose their entries; the helper
     * is created only once and reused on later calls.
     */
    public void initImageLoader() {
    	
    	memoryCache.clear();
		urlViews.clear();
		imageViews.clear();
		
        if (imageHelper == null) {
    		imageHelper = new ImageDownloadHelper();
    	}
        imageHelper.setImageDownloadCallBack(downCallBack);
    }
    
    public void initImageLoader(List<String> urllist) {
		
    	memoryCache.clear();
		urlViews.clear();
		imageViews.clear();
		
    	// The batch callback is passed when this overload creates the helper. A helper that
    	// already has the batch callback is reused as is.
    	if(imageHelper == null || !imageHelperHasBatch) {
    		imageHelper = new ImageDownloadHelper(batchDownCallBack);
    		imageHelperHasBatch = true;
    	}
    	imageHelper.setImageDownloadCallBack(downCallBack);
    	// Each url that arrives from this batch is delivered through batchDownCallBack.
    	imageHelper.tryFetchBatchBitmap(urllist);
    }
    
    private void checkSize() {
    	// HashMap key order is arbitrary, so the removed urls are not the oldest. Only urls
    	// with no waiting views are removed, at most five per call.
    	synchronized (urlViews) {
    	// Removes at most five idle urls per call: with 23 urls mapped, one call can bring the
    	// count down to 18 but no lower, and fewer if under five lists are empty.
    	if (urlViews.size() > URL_LOCALCACHESIZE) {
    		Iterator<Map.Entry<String, ArrayList<ImageView>>> it = urlViews.entrySet().iterator();
    		int removed = 0;
    		while (it.hasNext() && removed < 5) {
    			ArrayList<ImageView> views = it.next().getValue();
    			if (views == null || views.isEmpty()) {
    				it.remove();
    				removed++;
    			}
    		}
    	}
    	}
    }

    /**
     * The view is mapped to the url first, even on a cache miss with isLoadOnlyFromCache true, so
     * a bitmap still arriving for its previous url is not shown; with that flag set, a miss queues
     * no download.
     */
    public void DisplayImage(String url, ImageView imageView, boolean isLoadOnlyFromCache) {
    	imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
        	// 放入缓存后无需判断都set了
        	Log.i(TAG, " quick get bmp, just set");
            imageView.setImageBitmap(bitmap);
        } else if(!isLoadOnlyFromCache){
        	Log.i(TAG, " lazy to queue, just add to urlViews");
        	// queueing，push to urlViews
        	queuePhoto(url, imageView);
        }
    }

    private void queuePhoto(String url, ImageView imageView) {
    	// put to to url views list
    	// url1,{iv1,iv2,iv3}
    	// url2,{iv1,iv4}
    	synchronized (urlViews) {
    	// A key mapped to null is given a fresh list, so va is never null when the view is added.
    	if (urlViews.containsKey(url)) {
    		ArrayList<ImageView> va = urlViews.get(url);
    		if(va == null) {
    			va = new ArrayList<ImageView>();
    			urlViews.put(url, va);
    		}
    		va.add(imageView);
    	} else {
    		ArrayList<ImageView> va = new ArrayList<ImageView>();
    		va.add(imageView);
    		urlViews.put(url, va);
    	}
    	}
        // download unless the view has been reused
        if (!imageViewReused(url, imageView)) {
        	// A download is requested on every call, even when other views are already waiting on
        	// the same url.
        	imageHelper.downloadImageByUrl(url);
        }
    }

    class PictureLoad {
        public ImageView getIv() {
            return iv;
        }

        public void setIv(ImageView iv) {
            this.iv = iv;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private ImageView iv;
        private String url;

        public PictureLoad(ImageView i, String u) {
            iv = i;
            url = u;
        }
    }

    // sets the bitmap on the view, run on the UI thread
    class BitmapDisplayer implements Runnable {
        Bitmap bitmap;
        String url;
        ImageView iv;

        public BitmapDisplayer(Bitmap b, String u, ImageView ii) {
            bitmap = b;
            url = u;
            iv = ii;
        }

        /**
         * Runs on the UI thread; it skips a view that has since been asked for another url and
         * leaves the view unchanged when the bitmap is null.
         */
        public void run() {
            if (imageViewReused(url, iv))
                return;
            if (bitmap != null){
            	Log.i(TAG, "SET bmp. for iv = " + iv + " url = " + url);
                iv.setImageBitmap(bitmap);
            }
        }
    }
    
    /**
     * A view with no entry in imageViews also counts as reused, so an unregistered view is never
     * updated.
     */
    boolean imageViewReused(String url, ImageView iv) {
        String tag = imageViews.get(iv);
        boolean reused = true;
        if (tag == null || !tag.equals(url)) {
        	reused = true;
        	Log.i(TAG, "imageView has been REUSED. for iv = " + iv + " url = " + url);
        } else {
        	reused = false;
        	Log.i(TAG, "imageView NOT REUSED. for iv = " + iv + " url = " + url);
        }
        return reused;
    }
    
    public void clearCache() {
        memoryCache.clear();
    }
    
    /**
     * Copies in 1024-byte chunks until read returns -1; any exception ends the copy with only a
     * log line, and neither stream is closed here.
     */
    public static void CopyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            while (true) {
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                os.write(bytes, 0, count);
            }
        } catch (Exception ex) {
        	Log.e("", "CopyStream catch Exception...");
        }
    }
}
