/*
 * Uploads the activity's photo file as a multipart POST with a token field and reports the result
 * to the activity's handler. Success (3, with obj set to the returned address) requires HTTP 200
 * and a body that splits on '#' into exactly two parts, the first being "0".
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;

import java.io.File;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/** 上传身份证照片 (multipart: file, token)。回复 "0#照片地址" 时 handler 收到3 (obj 为地址)，否则4 */
public final class PhotoUploadThread extends Thread {
	final FetchPrepaidCardActivity activity;
	final String url;
	final String token;

	public PhotoUploadThread(FetchPrepaidCardActivity activity, String url, String token) {
		this.activity = activity;
		this.url = url;
		this.token = token;
	}

	@Override
	public final void run() {
		Message msg = Message.obtain();
		// Preset to failure, so any exception below still yields code 4.
		msg.what = 4;
		HttpClient client = new DefaultHttpClient();
		try {
			HttpPost post = new HttpPost(url);
			MultipartEntity entity = new MultipartEntity();
			entity.addPart("file", new FileBody(new File(FetchPrepaidCardActivity.getPhotoPath(activity))));
			entity.addPart("token", new StringBody(token));
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			String reply = EntityUtils.toString(response.getEntity()).trim();
			Log.d("CMTAG", "upload certify return:" + reply);
			String[] arrays = reply.split("#");
			// For example, "0#abc" succeeds with obj abc, while "0#a#b", "1#abc" or a non-200
			// status stay at 4.
			if (response.getStatusLine().getStatusCode() == 200 && arrays.length == 2 && arrays[0].equals("0")) {
				msg.what = 3;
				msg.obj = arrays[1];
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Shutting down releases the client's connections whether or not the request
			// succeeded.
			client.getConnectionManager().shutdown();
		}
		// Sent exactly once on every path, after cleanup.
		FetchPrepaidCardActivity.getHandler(activity).sendMessage(msg);
	}
}
