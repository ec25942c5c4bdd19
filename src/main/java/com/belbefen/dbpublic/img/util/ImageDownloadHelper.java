/*
 * Downloads images over HTTP into the directory set by initIMGSavePath and records each url with
 * its file path in the cache table through DBManager, so later requests for the same url skip the
 * network. download inserts a row first and names the file after the row id, DownloadImgByUrl
 * streams the bytes, and the row is then either filled in or deleted. downloadImageByUrl and
 * tryFetchBatchBitmap run this on background threads and report through the two callback
 * interfaces, while getBitmap only reads what is already stored. Until initIMGSavePath sets a
 * path, downloads are skipped with a log message.
 */
package com.belbefen.dbpublic.img.util;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.param.InsertField;
import com.belbefen.db.param.ModifyField;
import com.belbefen.db.param.QueryField;
import com.belbefen.db.util.DBManager;
import com.belbefen.dbpublic.img.handler.ImageManagerDBHandler;
import com.belbefen.dbpublic.img.result.ImgQryDbResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import unnamed.ImageUtil;

public class ImageDownloadHelper {

	private final static String TAG = "ImageDownloadHelper";

	/**
	 * Save directory shared by every instance; downloadImageByUrl and download treat the initial
	 * empty value as not yet initialised.
	 */
	private static String IMG_PATH = "";

	/**
	 * downloadImageByUrl calls this callback without a null check, so it must be set before that
	 * method runs.
	 */
	private ImageDownloadCallBack imageDownloadCallBack;

	/**
	 * While this is null, tryFetchBatchBitmap logs an error and starts nothing.
	 */
	private ImageBatchDownloadCallBack imageBatchDownloadCallBack;

	/**
	 * Sets the directory for all instances. The directory is not created here; DownloadImgByUrl
	 * only creates the file inside it.
	 */
	public static void initIMGSavePath(String path) {
		IMG_PATH = path;
	}

	/**
	 * Each constructor sets one callback; the other stays null until its setter is called.
	 */
	public ImageDownloadHelper(ImageDownloadCallBack imageDownloadCallBack) {
		this.imageDownloadCallBack = imageDownloadCallBack;
	}

	 public ImageDownloadHelper(ImageBatchDownloadCallBack
	 imageBatchDownloadCallBack) {
	 this.imageBatchDownloadCallBack = imageBatchDownloadCallBack;
	 }

	/**
	 * ImageManager builds its helper this way and uses it only for getBitmap, which needs no
	 * callback.
	 */
	public ImageDownloadHelper() {
	}

	public void setImageDownloadCallBack(ImageDownloadCallBack callBack) {
		this.imageDownloadCallBack = callBack;
	}

	public void setImageBatchDownloadCallBack(ImageBatchDownloadCallBack callBack) {
		this.imageBatchDownloadCallBack = callBack;
	}

	/**
	 * Delivers the bitmap for url through imageDownloadCallBack. With no row it downloads on a new
	 * thread and calls back from that thread; with a row it answers at once on the caller's
	 * thread. No callback happens when storage is not mounted, the url has no extension, or the
	 * save path is unset.
	 */
	public void downloadImageByUrl(final String url) {
		if (getSDCardPath() != null) {
			// A null extension from ImageUtil is the only url check here; such urls are silently
			// ignored.
			String urlsiffx = ImageUtil.getFileExtension(url);
			if (urlsiffx != null) {
				if (IMG_PATH.equals("")) {
					Log.d(TAG, "请初始化图片下载组件...");
				} else {
					QueryField queryField = new QueryField();
					queryField.selection = ImageManagerDBHandler.IMG_URL + "=?";
					queryField.selectionArgs = new String[] { String.valueOf(url) };

					// The lookup runs on the calling thread; a null result means this url has no
					// row yet.
					ImgQryDbResult imgQryDbResult = (ImgQryDbResult) DBManager.operateTable(
							ImageManagerDBHandler.TABLE_NAME, 4, queryField);
					Log.d(TAG, imgQryDbResult + "");
					if (imgQryDbResult == null) {

						Thread thread = new Thread() {
							@Override
							public void run() {
								// download is called at most twice, and each call tries the HTTP
								// fetch at most twice, so one request can cost up to four fetches.
								String savePath = download(url, 0);
								if (savePath == null) {
									// 再试一次
									savePath = download(url, 0);
								}

								if (savePath != null) {
									// setBitmap(url) loads the saved file into ImageManager's
									// memory map through getBitmap, and getImageBitmap reads it
									// back. A null means nothing could be loaded, so the row with
									// this saved path is deleted.
									ImageManager.imageManager.setBitmap(url);
									Bitmap bitmap = ImageManager.imageManager.getImageBitmap(url);
									if (bitmap == null) {
										DeleteField delField = new DeleteField();
										delField.whereClause = ImageManagerDBHandler.IMG_SAVEPATH + "=?";
										delField.whereArgs = new String[] { String.valueOf(savePath) };
										DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME, 2,
												delField);
									}
									// Runs on the worker thread, so a callback that touches views
									// must switch to the UI thread itself.
									imageDownloadCallBack.callBackBitmap(bitmap, url);
								} else {
									imageDownloadCallBack.callBackBitmap(null, url);
								}
							}
						};

						thread.start();
					} else {
						// Only ImageManager's in-memory map is read here, not the file. When the
						// map holds nothing live for url, the row is deleted by id, so the next
						// call downloads again, and the callback gets null.
						Bitmap bitmap = ImageManager.imageManager.getImageBitmap(url);

						if (bitmap == null) {
							DeleteField delField = new DeleteField();
							delField.whereClause = ImageManagerDBHandler.ID + "=?";
							delField.whereArgs = new String[] { String.valueOf(imgQryDbResult.id) };
							DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME, 2, delField);
						}

						imageDownloadCallBack.callBackBitmap(bitmap, url);
					}

				}
			}
		}
	}

	/**
	 * 下载图片
	 * 第一步根据地址去数据库查 判断改地址是否有 图片缓存 没有的话 去下载 更新数据库地址
	 * @param url
	 * @return 是否下载成功
	 */
	public boolean downloadImage(String url) {
		// Also returns true when a row already exists and its savePath has been written.
		boolean result = false;
		// All network and database work runs on the calling thread, so call this from a background
		// thread.
		String savePath = download(url, 0);
		if (savePath == null) {
			// 再试一次
			savePath = download(url, 0);
		}
		if (savePath != null)
			result = true;
		return result;
	}

	/**
	 * 下载图片
	 * 第一步根据地址去数据库查 判断改地址是否有 图片缓存 没有的话 去下载 更新数据库地址
	 * @param url
	 * @return 返回下载下来的图片路径
	 */
	private String download(String url, int method) {
		// Inserts a placeholder row with an empty path first, because the new row id names the
		// file. On success the path is written back; on failure the row is deleted. Returns the
		// stored path when a row already exists and its path has been written.
		String result = null;
		// A failed guard (no mounted storage, no extension, or an unset path) returns null without
		// touching the table.
		if (getSDCardPath() != null) {
			String urlsiffx = ImageUtil.getFileExtension(url);
			if (urlsiffx != null) {
				if (IMG_PATH.equals("")) {
					Log.d(TAG, "请初始化图片下载组件...");
				} else {
					QueryField queryField = new QueryField();
					queryField.selection = ImageManagerDBHandler.IMG_URL + "=?";
					queryField.selectionArgs = new String[] { String.valueOf(url) };
					ImgQryDbResult imgQryDbResult = (ImgQryDbResult) DBManager.operateTable(
							ImageManagerDBHandler.TABLE_NAME, 4, queryField);
					if (imgQryDbResult == null) {
						InsertField insertField = new InsertField();
						ContentValues values = new ContentValues();
						values.put(ImageManagerDBHandler.IMG_URL, url);
						values.put(ImageManagerDBHandler.IMG_SAVEPATH, "");
						insertField.values = values;
						// The insert result is cast to Long; a newId of zero or less skips the
						// download and returns null.
						long newId = (Long) DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME,
								1, insertField);

						Log.d(TAG, "新增图片 id ..." + newId);

						if (newId > 0) {
							// The row id becomes the file name: with IMG_PATH "/sdcard/imgs" and
							// newId 42, the file is /sdcard/imgs/42, and that string is stored as
							// img_savePath and returned.
							String id = newId + "";

							boolean downloadresult = DownloadImgByUrl(url, id + "", method);
							if (!downloadresult) { // 下载图片失败再来下载一次
								downloadresult = DownloadImgByUrl(url, id + "", method);
							}

							if (downloadresult) {
								// 下载成功
								ModifyField modefyField = new ModifyField();
								ContentValues modifyValues = new ContentValues();
								modifyValues.put(ImageManagerDBHandler.IMG_SAVEPATH, IMG_PATH + "/" + id);
								modefyField.values = modifyValues;
								modefyField.whereClause = ImageManagerDBHandler.ID + "=?";
								modefyField.whereArgs = new String[] { String.valueOf(newId) };
								// The update count is only logged; result is set whether or not
								// the update changed a row.
								int mid = (Integer) DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME,
										3, modefyField);
								Log.d(TAG, "更新图片保存地址..." + mid);

								result = IMG_PATH + "/" + id;

							} else {
								// 下载失败
								// 删除该id
								DeleteField delField = new DeleteField();
								delField.whereClause = ImageManagerDBHandler.ID + "=?";
								delField.whereArgs = new String[] { String.valueOf(newId) };
								int delId = (Integer) DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME,
										2, delField);
								Log.d(TAG, "下载失败 删除数据库图片id ..." + delId);
							}
						}

					} else {
						Log.d(TAG, "img info ..." + imgQryDbResult.toString());
						// A row whose path is still empty returns null. A second caller sees this
						// while another thread's download of the same url is in progress.
						if (!"".equals(imgQryDbResult.savePath)) {
							result = imgQryDbResult.savePath;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * 通过url下载图片 保存在本地 IMG_PATH+File.separator+fileName 下
	 * 
	 * @param urlPath
	 *            图片url地址
	 * @param fileName
	 *            保存图片的名字 建议取数据库保存的Id
	 */
	private boolean DownloadImgByUrl(String urlPath, String fileName, int method) {
		URL url = null;
		HttpURLConnection conn = null;

		InputStream in = null;
		FileOutputStream out = null;
		try {
			url = new URL(urlPath);
			System.out.println(url);
			conn = (HttpURLConnection) url.openConnection();
			System.out.println(conn);
			// A method of 0 selects GET and any other value selects POST; every caller in this
			// class passes 0.
			conn.setRequestMethod(method == 0 ? "GET" : "POST");
			// The connect and read timeouts are both 3000 ms.
			conn.setConnectTimeout(1000 * 3);
			conn.setReadTimeout(1000 * 3);
			conn.connect();
			// getContentLength is -1 when the server sends no length, which the success check
			// after the loop allows for.
			int length = conn.getContentLength();

			// A declared length of zero returns false without opening the body or creating a file.
			if (length != 0) {
				in = conn.getInputStream();
				File targetFile = new File(IMG_PATH + File.separator + fileName);
				// An existing file of the same name is overwritten by the FileOutputStream opened
				// below.
				if (!targetFile.exists()) {
					targetFile.createNewFile();
				}
				int account = 0;
				out = new FileOutputStream(targetFile);
				byte[] buff = new byte[1024];
				while (true) {
					int readed = in.read(buff);
					// read returns -1 at end of stream; 0 is treated as the end as well.
					if (readed <= 0) {
						break;
					}
					out.write(buff, 0, readed);
					out.flush();// 把缓冲区的字节全部写入文件中，并清空输出缓冲区
					account += readed;

				}

				boolean downloaded;
				// Success needs the byte count to equal the declared length, or else some bytes
				// when the length is unknown or a content encoding is set, because then the
				// declared length need not match the bytes read. For example, length 5000 and 5000
				// bytes read keeps the file; length -1 and 800 bytes read keeps it; length 5000
				// and 3000 bytes read with no encoding deletes it and returns false.
				if (length == account || ((length < 0 || conn.getContentEncoding() != null) && account > 0)) {
					downloaded = true;// 下载成功
				} else {
					targetFile.delete();
					downloaded = false;
				}
				System.out.println(length + "-->" + account);
				return downloaded;
			} else {
				return false;
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();

			// After an I/O exception the partly written file is deleted, so no truncated image
			// stays under this id.
			File targetFile = new File(IMG_PATH + File.separator + fileName);
			if (targetFile.exists()) {
				targetFile.delete();
			}
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			File targetFile = new File(IMG_PATH + File.separator + fileName);
			if (targetFile.exists()) {
				targetFile.delete();
			}
			return false;
		} finally {
			// Both streams are closed on every path, the output stream first.
			try {
				if (out != null) {
					out.close();
				}

				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 检测SD卡是否存在
	 * 
	 * @return
	 */
	public static boolean checkSDCard() {
		// True only for MEDIA_MOUNTED; a read-only mount counts as unavailable.
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获得存储卡的路径
	 * 
	 * @return
	 */
	public static String getSDCardPath() {
		// This class uses the returned path only as a null check; files go under IMG_PATH, not
		// under this path.
		if (checkSDCard()) {
			return Environment.getExternalStorageDirectory().getPath();
		} else {
			return null;
		}

	}

	 /** 
	     * 通过传入图片url集合来按顺序回调每个url<br>
	     * <br>如果有本地缓存，将会直接加载，没有则会下载........
	     * 
	     * @param list 
	     */  
	    public synchronized void tryFetchBatchBitmap(final List<String> list) {
	    	
	    	if(list==null||list.size()<=0)
	    	{
				Log.e(TAG," call tryFetchBatchBitmap with list : list == null || list.size() <= 0");	    		
	    		return;
	    	}
	    	// A missing callback or unmounted storage ends the call before any thread starts,
	    	// leaving only a log entry.
	    	if(imageBatchDownloadCallBack!=null)
	    	{
	    		if(getSDCardPath()==null)
	    		{
					Log.e(TAG,"can not find the SDCard!");
	    			return;
	    		}
	    	}else
	    	{
				Log.e(TAG,"before call tryFetchBatchBitmap(list), you have to implements ImageBatchDownloadCallBack first.");
	    		return;
	    	}
	    	
			// One QueryField is reused for every url; its selection and arguments are overwritten
			// before each lookup.
			final QueryField queryField = new QueryField();
			
			// The synchronized lock covers only the checks and the thread start. The loop runs
			// after this method returns, so the caller should not change the list meanwhile, and
			// loops from two calls can run at the same time.
			Thread thread = new Thread() {  
	            @Override  
	            public void run() {  
	            	
	            	for(String url : list)
	            	{
	            		// Urls without an extension are skipped and get no callback; every other
	            		// url gets exactly one callback, whether or not a bitmap was loaded.
	            		String urlsiffx = ImageUtil.getFileExtension(url);
	            		if(urlsiffx==null)
	            		{
	            			Log.w(TAG,"bad url : " + url);
	            			continue;
	            		}
	            		
	            		queryField.selection = ImageManagerDBHandler.IMG_URL + "=?";
	        			queryField.selectionArgs = new String[] { String.valueOf(url) };
	        			
	        			ImgQryDbResult imgQryDbResult = (ImgQryDbResult) DBManager.operateTable(
	        					ImageManagerDBHandler.TABLE_NAME, 4, queryField);
	        			Log.d(TAG, imgQryDbResult + "");
	        			if(imgQryDbResult!=null){
	        				
	        				Log.i(TAG,"exist bitmap for url : " + url);
	        				
	        				// This branch checks the file on disk, not ImageManager's memory map.
	        				// A file that cannot be decoded has its row deleted by id, so the next
	        				// fetch downloads it again.
	        				Bitmap bitmap = ImageUtil.loadBitmap(imgQryDbResult.savePath);
	        				
	        				if (bitmap == null) {
	        					DeleteField delField = new DeleteField();
	        					delField.whereClause = ImageManagerDBHandler.ID + "=?";
	        					delField.whereArgs = new String[] { String.valueOf(imgQryDbResult.id) };
	        					DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME, 2, delField);
	        				}
	        				
	        				// The callback carries only the url; the receiver has to load the
	        				// bitmap itself, for example with getBitmap.
	        				imageBatchDownloadCallBack.callBackBitmap(url);
		        		}else
		        		{
		        			String savePath = download(url, 0);	        
		    				if (savePath == null) {
		    					// 再试一次
		    					savePath = download(url, 0);
		    				}
		    				
		    				if (savePath != null) {
		    					
		    					// The decoded bitmap is used only as a validity check and is then
		    					// dropped; a file that cannot be decoded has its row removed by
		    					// saved path.
		    					Bitmap bitmap = ImageUtil.loadBitmap(savePath);
		    					if (bitmap == null) {
		    						DeleteField delField = new DeleteField();
		    						delField.whereClause = ImageManagerDBHandler.IMG_SAVEPATH + "=?";
		    						delField.whereArgs = new String[] { String.valueOf(savePath) };
		    						DBManager.operateTable(ImageManagerDBHandler.TABLE_NAME, 2,delField);
		    					}
		    					
		    					imageBatchDownloadCallBack.callBackBitmap(url);
		    					
		    				} else 
		    				{
		    					// The url is reported even when both downloads failed, so a
		    					// callback does not mean a file exists.
		    					imageBatchDownloadCallBack.callBackBitmap(url);
		    				}
		        				
		        		}
	            	}
	            	
	            }  
	        };  
	        thread.start();  
	        
	    }  
    
	
	/**
	 * 根据图片的url获取Bitmap<br>
	 * 如果本地有缓存 将会直接返回缓存图片<br>
	 * 如果返回为null 说明没有缓存或者url为null
	 * @param url 图片的url
	 * @return 当前url下的Bitmap对象
	 */
    public Bitmap getBitmap(String url){
    	// Decodes the file from disk on every call, with no caching here; ImageManager keeps the
    	// result in its map. It returns null when url is null, no row matches, or loading fails,
    	// and it never downloads.
    	Bitmap bitmap = null;
    	if(url!=null){
    		final QueryField queryField = new QueryField();
    		queryField.selection = ImageManagerDBHandler.IMG_URL + "=?";
			queryField.selectionArgs = new String[] { String.valueOf(url) };
			
			ImgQryDbResult imgQryDbResult = (ImgQryDbResult) DBManager.operateTable(
					ImageManagerDBHandler.TABLE_NAME, 4, queryField);
			Log.d(TAG, imgQryDbResult + "");
			if(imgQryDbResult!=null){
				Log.i(TAG,"exist bitmap for url : " + url);
				bitmap = ImageUtil.loadBitmap(imgQryDbResult.savePath);
			}else{
				Log.i(TAG,"non-exist bitmap for url : " + url);
			}
			
    	}else{
    		Log.e(TAG,"bad url for url = null");
    	}
		return bitmap;
    }
}
