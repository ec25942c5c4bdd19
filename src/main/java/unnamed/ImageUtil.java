/*
 * Decodes bitmaps from files, frees bitmaps held in a map or an array, and reads a file name's
 * extension. loadBitmap decodes a small file directly. For a larger file it first reads only the
 * image bounds, then picks a sample size aiming at about one million pixels, rounded to a power of
 * two or a multiple of eight, and decodes the downsampled image. computeSampleSize gives a
 * separate sample size bounded by a minimum side length and a pixel cap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * 图片工具类
 */
public final class ImageUtil {

    /**
     *
     * @param options  选项
     * @return 压缩率
     */
    private static int computeInitialSampleSize(BitmapFactory.Options options) {
        // We want to limit the bitmap decode to around 1 million pixels
        int initialSize = (int) Math.ceil(Math.sqrt(
                (double) options.outWidth * options.outHeight / (1024 * 1024)));

        // round up to a power of two, or to a multiple of 8 above 8
        int roundedSize;
        // Trace for a 4000x3000 image: 12,000,000 / 1,048,576 is about 11.44, whose root is about
        // 3.38, so ceil gives 4. The loop then doubles 1 to 2 to 4 and returns 4. A zero-sized
        // image gives 0, and the loop never runs, so the result is 1.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            // Integer division floors, so this expression rounds up to the next multiple of 8: 9
            // becomes 16, 16 stays 16, and 17 becomes 24.
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * 针对宽高的压缩率
     * @param options
     * @param minSideLength
     * @param maxNumOfPixels
     * @return
     */
    private static int computeSampleSize(BitmapFactory.Options options,
                                         int minSideLength, int maxNumOfPixels) {

        double w = options.outWidth;
        double h = options.outHeight;

        // A value of -1 turns a limit off. lowerBound is the smallest sample that keeps w*h/size²
        // at or under maxNumOfPixels.
        int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
                .sqrt(w * h / maxNumOfPixels));
        // upperBound is the largest sample that keeps both sides at or above minSideLength. For
        // example, 2000x1000 with maxNumOfPixels 500,000 and minSideLength 300 gives lowerBound 2
        // and upperBound min(6, 3) = 3, and the method returns 3.
        int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math
                .floor(w / minSideLength), Math.floor(h / minSideLength));

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }


    /**
     * 载入bitmap
     *
     * @param fileName : 图片名称，包含文件后缀
     * @return bitmap
     */
    public static Bitmap loadBitmap(String fileName) {
        // bitmap stays null when the file is missing, cannot be read, or cannot be decoded.
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            File file = new File(fileName);
            if (file.exists()) {
                fis = new FileInputStream(file);

                // For a freshly opened file stream, available() reports the remaining bytes, so
                // files up to 150,000 bytes are decoded at full size straight from fis.
                if (fis.available() <= 150 * 1000) {
                    BitmapFactory.Options bfo = new BitmapFactory.Options();
                    bfo.inSampleSize = 1;
                    bitmap = BitmapFactory.decodeStream(fis, null, bfo);
                } else {
                    Log.d("ImageUtil", "图片过大，需要压缩。。。");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This bounds-only pass fills outWidth and outHeight without allocating
                    // pixels. inJustDecodeBounds must be reset to false before the second decode,
                    // or that decode returns no bitmap.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(fileName, options);

                    options.inSampleSize = ImageUtil.computeInitialSampleSize(options);
                    options.inJustDecodeBounds = false;

                    bitmap = BitmapFactory.decodeFile(fileName, options);
                }

            }
        } catch (FileNotFoundException e) {
            Log.d("ImageUtil", "找不到文件");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("ImageUtil", "IO异常");
            e.printStackTrace();
        } finally {
            // The finally block closes fis on both the direct and the resampled path, and also
            // after an exception.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 回收bitmap内存
     * @param bitmapMap
     */
    private static void recycleBitmapMap(Map<String, Bitmap> bitmapMap) {
        System.out.println("start recycle.....");
        Set<String> keys = bitmapMap.keySet();
        for (String key : keys) {
            Bitmap b = bitmapMap.get(key);
            // Each recycled bitmap is written back as null under its key. Replacing the value of
            // an existing key leaves the key set unchanged, so the loop goes on.
            if ((b != null) && !b.isRecycled()) {
                System.out.println("on recycle.....");
                b.recycle();
                b = null;
                bitmapMap.put(key, b);
            }
        }
        // Each value is printed: null for bitmaps recycled in this call, and the original entry
        // for those that were already recycled or null.
        Set<String> keys2 = bitmapMap.keySet();
        for (String key : keys2) {
            System.out.println(bitmapMap.get(key));
        }
        System.out.println("end recycle.....");
    }

    /**
     * 回收bitmap内存
     * @param bitmaps
     */
    private static void recycleBitmapArray(Bitmap[] bitmaps) {
        System.out.println("start recycle.....");
        for (int i = 0; i < bitmaps.length; i++) {
            Bitmap b = bitmaps[i];
            // Recycled slots are set to null in the caller's array; nulls and bitmaps that were
            // already recycled are left as they are.
            if ((b != null) && !b.isRecycled()) {
                System.out.println("on recycle.....");
                b.recycle();
                b = null;
                bitmaps[i] = b;
            }
        }

        for (Bitmap b : bitmaps) {
            System.out.println(b);
        }
        System.out.println("end recycle.....");
    }

    /**
     * 获取图片后缀
     *
     * @param fileName
     * @return
     */
    public static String getFileExtension(String fileName) {
        // Returns null for a null, empty or dot-less name. Otherwise it returns the text from the
        // last dot onward, dot included, so "a.tar.gz" gives ".gz".
        if ((fileName == null) || fileName.equals("")) {
            return null;
        }
        int i = -1;
        if ((i = fileName.lastIndexOf(".")) != -1) {
            String str = fileName.substring(i);
            return str;
        }
        return null;
    }

}
