/*
 * Placeholder bitmap drawable that links an ImageView to the ImageLoadTask filling it.
 * getImageTask returns null when the view's drawable is of another type or the weakly held task
 * has been collected.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

final class ImageTaskDrawable extends BitmapDrawable
{
    public ImageTaskDrawable(Resources resources, Bitmap bitmap, ImageLoadTask task)
    {
        super(resources, bitmap);
        taskRef = new WeakReference<ImageLoadTask>(task);
    }

    public static ImageLoadTask getImageTask(ImageView view)
    {
        Drawable drawable = view.getDrawable();
        if(drawable instanceof ImageTaskDrawable)
        {
            ImageTaskDrawable imagetaskdrawable = (ImageTaskDrawable)drawable;
            return (ImageLoadTask)imagetaskdrawable.taskRef.get();
        } else
        {
            return null;
        }
    }

    private final WeakReference taskRef;
}
