/*
 * Sends the local head picture and the login token as one multipart POST to the user's
 * head-picture URL. A good reply must read "0#" followed by the new URL. Then the old URL's rows
 * in t_imgManager are deleted, the new image is downloaded, and the activity's download URL is
 * replaced and marked changed. The client's connection manager is shut down in the finally block.
 */
package unnamed;

import android.util.Log;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.util.DBManager;
import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

/**
 * Uploads the head picture as a multipart POST off the UI thread. The handler gets 4 on success
 * and 5 on a bad status or reply, or when the request fails.
 */
public final class UploadHeadPicThread extends Thread {
    final PersonInfoActivity activity;
    /**
     * Sent as the token form field next to the file.
     */
    final String token;

	public UploadHeadPicThread(PersonInfoActivity activity, String value) {
		this.activity = activity;
		this.token = value;
	}

	public final void run() {
		HttpClient client = null;
		try {
			// A new client per upload; the finally block shuts its connections down, so it is
			// never reused.
			client = new DefaultHttpClient();
			client.getParams().setParameter(
					CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);
			HttpPost post = new HttpPost(PersonInfoActivity.getUserInfo(activity)
					.getHeadPicUrl());
			// Directory and extension are joined as plain strings, with no separator added between
			// them.
			File file = new File(PersonInfoActivity.getPicDir(activity)
					+ PersonInfoActivity.getPicExtension(activity));
			MultipartEntity entity = new MultipartEntity();
			entity.addPart("file", new FileBody(file));
			entity.addPart("token", new StringBody(token));
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			HttpEntity resEntity = response.getEntity();
			Log.d("SettingInfoActivity","upload success returnCoe:" + response.getStatusLine().getStatusCode());// 返回的状态码
			if (response.getStatusLine().getStatusCode() == 200) {
			    
				// Each chunk of up to 1024 bytes is decoded on its own with the default charset
				// and appended.
				InputStream is = resEntity.getContent();
				StringBuffer sb = new StringBuffer();
				byte[] buffer = new byte[1024];
				int ch = -1;
				while ((ch=is.read(buffer))!=-1){
                    sb.append(new String(buffer,0,ch));
				}
				// Trimmed so a trailing newline does not end up in the URL part.
				String md5 = sb.toString().trim();
				Log.d("SettingInfoActivity","upload success return:" + md5);
				// Example: "0#abc" splits into "0" and "abc" and succeeds. "1#abc" gives 5. "0#"
				// gives 5 too, because split drops the trailing empty part and leaves one element.
				String[] arrays = md5.split("#");
				// Exactly one '#' is required; a URL that itself holds '#' gives more than two
				// parts and counts as failure.
				if (arrays != null && arrays.length == 2) {
					if (arrays[0].equals("0")) {
					    // The old URL is read before setDownUrl replaces it, so the delete targets
					    // the stale entry.
					    String url = PersonInfoActivity.getUserInfo(activity).getDownUrl();
						DeleteField df = new DeleteField();
						df.whereClause = "img_url=?";
						df.whereArgs = new String[] { String.valueOf(url) };
						// The DeleteField selects rows whose img_url equals the old URL, so the
						// previous picture's cache entry is removed.
						DBManager.operateTable("t_imgManager",
								2, df);
						// The download is started before the URL and changed flag are updated and
						// 4 is posted.
						new ImageDownloadHelper().downloadImage(arrays[1]);
						PersonInfoActivity.setDownUrl(activity, arrays[1]);
						PersonInfoActivity.markInfoChanged(activity);
						PersonInfoActivity.getHandler(activity).sendEmptyMessage(4);
					} else {
						PersonInfoActivity.getHandler(activity).sendEmptyMessage(5);
					}
				} else {
					PersonInfoActivity.getHandler(activity).sendEmptyMessage(5);
				}
			} else {
				// The error body is printed, then consumeContent is called before 5 is posted.
				System.out.println("返回错误" + EntityUtils.toString(resEntity));
				resEntity.consumeContent();
				PersonInfoActivity.getHandler(activity).sendEmptyMessage(5);
			}
		} catch (UnsupportedEncodingException e) {
			// Each caught exception also posts 5, so the activity hears of the failure.
			e.printStackTrace();
			PersonInfoActivity.getHandler(activity).sendEmptyMessage(5);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			PersonInfoActivity.getHandler(activity).sendEmptyMessage(5);
		} catch (IOException e) {
			e.printStackTrace();
			PersonInfoActivity.getHandler(activity).sendEmptyMessage(5);
		} finally {
			if (client != null) {
				// In finally so the client's connections close whether the upload succeeded or
				// threw.
				client.getConnectionManager().shutdown();
			}
		}
	}
}
