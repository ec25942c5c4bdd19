/*
 * Downloads a URL to a local file and shows a local image file in an ImageView. downloadFile opens
 * an HttpURLConnection with the chosen method and 3-second timeouts, then copies the body to
 * savePath in 1 KB chunks. It returns false when the reported content length is not positive or an
 * exception is thrown, and on an exception it deletes the file. showBitmapFile sets the image only
 * if decoding succeeds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片加载类
 * 
 */

public final class FileDownloadHelper {
	private static String TAG = "SimpleDownloadHelper";

	/**
	 * 加载单张图片
	 * 
	 * @param filePath
	 *            文件所保存的本地地址
	 * @param imgView
	 *            图片显示控件
	 */
	private static void showBitmapFile(ImageView imgView, String filePath) {
		// decodeFile returns null for a missing or undecodable file; the view then keeps its
		// current image.
		Bitmap bm = BitmapFactory.decodeFile(filePath, null);
		if (bm != null)
			imgView.setImageBitmap(bm);
	}

	public static final int METHOD_GET = 0;
	public static final int METHOD_POST = 1;

	/**
	 * 下载文件
	 * 
	 * @param urlPath
	 *            文件下载路径
	 * @param savePath
	 *            文件保存路径
	 * @param method
	 *            METHOD_GET, METHOD_POST
	 * @return 文件下载成功true，失败false
	 */
	private static boolean downloadFile(String urlPath, String savePath,
			int method) {
		boolean result = true;
		Log.d(TAG, "urlPath.." + urlPath);
		Log.d(TAG, "..savePath.." + savePath);
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			URL url = new URL(urlPath);
			System.out.println(url);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			System.out.println(conn);
			// Any method value other than METHOD_GET, such as 1 or 5, sends POST.
			conn.setRequestMethod(method == METHOD_GET ? "GET" : "POST");
			// The connect wait and each read wait are bounded, to 3000 ms.
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(3000);
			conn.connect();

			// getContentLength returns -1 when the length is unknown, so a response without a
			// length, or with length 0, yields false and writes nothing.
			if (conn.getContentLength() > 0) {
				is = conn.getInputStream();
				File file = new File(savePath);
				if (!file.exists()) {
					file.createNewFile();
				}
				// Opening the stream truncates an existing file, so an older download at savePath
				// is replaced from the start.
				fos = new FileOutputStream(file);
				byte[] b = new byte[1024];
				int count;
				// read returns -1 at end of stream, which ends the loop; each chunk is flushed as
				// soon as it is written.
				while ((count = is.read(b)) > 0) {
					fos.write(b, 0, count);
					fos.flush();
				}
			} else {
				result = false;
			}
		} catch (MalformedURLException e) {
			result = false;
			e.printStackTrace();
			// On failure the file at savePath is deleted, including bytes already written or a
			// file that was there before.
			File file = new File(savePath);
			if (file.exists()) {
				file.delete();
			}
		} catch (IOException e) {
			result = false;
			e.printStackTrace();
			File file = new File(savePath);
			if (file.exists()) {
				file.delete();
			}
		} finally {
			// Both streams are closed whether the copy succeeded or failed; close errors are only
			// printed and leave result unchanged.
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		return result;
	}

}
