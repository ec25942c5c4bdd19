/*
 * Downloads one goods image in the background and then, on the UI thread, shows it in the target
 * ImageView and asks the flip controller to redraw that page. The view and controller are held
 * through soft references, so a collected view or controller is skipped. Before drawing, the task
 * checks that it was not cancelled and that the view's ImageTaskDrawable still points to this
 * task. A view that was rebound to another row therefore never gets this bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.aphidmobile.flip.FlipViewController;
import com.belbefen.dbpublic.img.util.ImageDownloadHelper;

import java.lang.ref.SoftReference;
import java.util.Random;

final class ImageLoadTask extends AsyncTask
{

    public ImageLoadTask(ImageView imageView, FlipViewController controller, int position, String imageUrl)
    {
        imageViewRef = new SoftReference<ImageView>(imageView);
        controllerRef = new SoftReference<FlipViewController>(controller);
        this.position = position;
        this.imageUrl = imageUrl;
    }

    private void showBitmap(Bitmap bitmap)
    {
        if(!isCancelled())
        {
            ImageView imageView = (ImageView)imageViewRef.get();
            if(imageView != null && ImageTaskDrawable.getImageTask(imageView) == this)
            {
                imageView.setImageBitmap(bitmap);
                FlipViewController controller = (FlipViewController)controllerRef.get();
                if(controller != null)
                {
                    Log.d("controller", (new StringBuilder("pageIndex=")).append(position).toString());
                    controller.refreshPage(position);
                }
            }
        }
    }

    /**
     * Downloads the image with one ImageDownloadHelper, then reads the bitmap for the same URL
     * through a second helper.
     */
    private Bitmap downloadBitmap()
    {
        (new ImageDownloadHelper()).downloadImage(imageUrl);
        ImageDownloadHelper imagedownloadhelper = new ImageDownloadHelper();
        return imagedownloadhelper.getBitmap(imageUrl);
    }

    public final int getPosition()
    {
        return position;
    }

    public final String getImageUrl()
    {
        return imageUrl;
    }

    /**
     * Runs on a worker thread; the arguments passed to execute are ignored.
     */
    protected final Object doInBackground(Object aobj[])
    {
        return downloadBitmap();
    }

    /**
     * Runs on the UI thread with the bitmap doInBackground returned.
     */
    protected final void onPostExecute(Object obj)
    {
        Bitmap bitmap = (Bitmap)obj;
        if(!isCancelled())
        {
            ImageView imageView = (ImageView)imageViewRef.get();
            // Identity check against the task linked from the view's drawable. If getView rebound
            // the view to another position or URL, a different task is linked and this result is
            // dropped.
            if(imageView != null && ImageTaskDrawable.getImageTask(imageView) == this)
            {
                imageView.setImageBitmap(bitmap);
                FlipViewController controller = (FlipViewController)controllerRef.get();
                if(controller != null)
                {
                    Log.d("controller", (new StringBuilder("pageIndex=")).append(position).toString());
                    // Redraws the flip page at this task's position so the new bitmap appears in
                    // the rendered page.
                    controller.refreshPage(position);
                }
            }
        }
    }


    private final SoftReference imageViewRef;
    private final SoftReference controllerRef;
    /**
     * getView compares these two values with a rebound row to decide whether to keep or cancel
     * this task.
     */
    private final int position;
    private final String imageUrl;
    private static final Random RANDOM = new Random();

}
