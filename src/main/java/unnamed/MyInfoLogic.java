/*
 * Fetches the user's score and account summary through blocking XmlInterfManager requests. On
 * success each method returns the data. With no response, it posts code 0. With a non-success
 * return code, it stores the server msg in message and posts code 1, and MyInfoHandler turns
 * either code into a toast. In both failure cases the caller gets -1 or null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.belbefen.jsonmodel.purse.QryMyScoreModel;
import com.belbefen.jsonmodel.purse.RefleshMyInfoData;
import com.belbefen.jsonmodel.purse.RefleshMyInfoModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;

/**
 * 我的信息
 */
public class MyInfoLogic extends BaseLogic {

	/**
	 * These codes match the cases handled in MyInfoHandler.
	 */
	private static final int MSG_NETWORK_ERROR = 0;
	private static final int MSG_RESPONSE_ERROR = 1;

	private String TAG = MyInfoLogic.class.getSimpleName();

	Context context;
	String message;
	private final int flag = 1;

	/**
	 * The handler is created while the object is built, so it binds to the looper of the
	 * constructing thread, and that thread needs a looper.
	 */
	private Handler handler = new MyInfoHandler(this);

	public MyInfoLogic(Context context) {
		this.context = context;
	}

	/**
	 * 查询用户积分余额
	 * 
	 * @return
	 */
	public int getScore(String uid){
		HashMap map = new HashMap();
		map.put("uid", uid);
		QryMyScoreModel model = (QryMyScoreModel) XmlInterfManager.sendRequestBackJson(AppConfig
				.myScoreActivityUrl, map,
				0, QryMyScoreModel.class);
		if (model == null) {
			Log.d(TAG, "QryMyScoreModel request fail...");
			handler.sendEmptyMessage(MSG_NETWORK_ERROR);
			return -1;
		} else {
			// Only the exact success code returns data; any other ret goes down the error path.
			if (model.ret == Constant.REQTURN_CODE) {
				Log.d(TAG, "QryMyScoreModel resp " + model);
				return model.data.score;
			} else {
				Log.d(TAG, "RefleshMyInfoModel resp " + model);
				// Stored before posting, so the handler reads this text when it runs.
				message = model.msg;
				handler.sendEmptyMessage(MSG_RESPONSE_ERROR);
			}
		}
		// -1 is returned for both kinds of failure, so callers treat only larger values as a
		// score.
		return -1;

	}
	
	/**
	 * 刷新我的账户信息
	 * 
	 * @return
	 */
	public RefleshMyInfoData getMyInfo() {
		// No parameters are added; the request carries an empty map.
		HashMap map = new HashMap();
		RefleshMyInfoModel model = (RefleshMyInfoModel) XmlInterfManager.sendRequestBackJson(AppConfig
				.myBaseUrl, map,
				0, RefleshMyInfoModel.class);
		if (model == null) {
			Log.d(TAG, "RefleshMyInfoModel request fail...");
			handler.sendEmptyMessage(MSG_NETWORK_ERROR);
			return null;
		} else {
			if (model.ret == Constant.REQTURN_CODE) {
				Log.d(TAG, "RefleshMyInfoModel resp " + model);
				return model.data;
			} else {
				Log.d(TAG, "RefleshMyInfoModel resp " + model);
				message = model.msg;
				handler.sendEmptyMessage(MSG_RESPONSE_ERROR);
			}
		}
		return null;

	}
}
