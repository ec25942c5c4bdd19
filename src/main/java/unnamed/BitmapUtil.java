/*
 * Converts between bitmaps and bytes or files. It decodes a byte array into a bitmap, saves a
 * bitmap as quality-100 JPEG at a path, and compresses a bitmap to PNG bytes. Failures come back
 * as null or false rather than being thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtil {
   private static Bitmap decodeBytes(byte[] data) {
      Bitmap bitmap = null;
      if(data != null) {
         try {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
         } catch (Exception e) {
            // undecodable data yields null
         }
      }

      return bitmap;
   }

   public static boolean saveAsJpeg(Bitmap bitmap, String path) {
      Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
      FileOutputStream stream;
      try {
         stream = new FileOutputStream(path);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         return false;
      }

      boolean saved;
      try {
         saved = bitmap.compress(format, 100, stream);
      } finally {
         try {
            // Closing in finally releases the file even if compress throws; a failed close turns
            // the result into false.
            stream.close();
         } catch (IOException e) {
            e.printStackTrace();
            saved = false;
         }
      }

      return saved;
   }

   public static byte[] toPngBytes(Bitmap bitmap) {
      byte[] bytes;
      if(bitmap == null) {
         bytes = null;
      } else {
         // The initial buffer holds four bytes per pixel, so 100×50 gives 20000; the stream still
         // grows if the PNG output is larger.
         int capacity = bitmap.getWidth() * bitmap.getHeight() * 4;
         ByteArrayOutputStream stream = new ByteArrayOutputStream(capacity);

         try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
         } catch (IOException e) {
            e.printStackTrace();
         }

         bytes = stream.toByteArray();
      }

      return bytes;
   }
}
