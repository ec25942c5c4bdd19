/*
 * Holds the context, the last error message and a handler that shows that message as a toast.
 * requestUpdate sends the same update query as UpdateCheckThread and returns the parsed model, or
 * null when the request failed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.belbefen.jsonmodel.update.QryAppUpdateModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class UpdateChecker extends BaseLogic {
	private static final String TAG = "UpdateLogic";
	Context context;
	public String errorMessage;
	/**
	 * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
	 * creates the checker; that thread needs a looper.
	 */
	public Handler handler = new UpdateHandler(this);

	public UpdateChecker(Context context) {
		this.context = context;
	}

	private QryAppUpdateModel requestUpdate(String version, String appName,
			String token) {
		Map<String, String> params = new HashMap<String, String>();
		// Version and AppName are left out when empty; the token is always sent.
		if(!TextUtils.isEmpty(version)){
			params.put("Version", version);
		}
		if(!TextUtils.isEmpty(appName)){
			params.put("AppName", appName);
		}
		params.put("token", token);

		QryAppUpdateModel model = (QryAppUpdateModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryAppUpdateUrl, params, 1, QryAppUpdateModel.class);
		
		Log.e(TAG, "QryAppUpdateModel model=" + model);
		
		if(model == null){
			Log.d(TAG, "QryAppUpdateReq request fail...");
		} else if (model.ret != Constant.REQTURN_CODE) {
			Log.d(TAG, "QryAppUpdateResp responese fail...returnCode=" + model.ret);
			this.errorMessage = model.msg;
			// Only a non-success code triggers the toast; a null model is just logged and
			// returned.
			this.handler.sendEmptyMessage(0);
		}else{
			if(model.data.QryAppUpdateResp != null){
				if(model.data.QryAppUpdateResp.IsUpdate.equals("1") ||
						model.data.QryAppUpdateResp.IsUpdate.equals("2")){
					Log.d(TAG, "QryAppUpdateResp IsUpdate = " + model.data.QryAppUpdateResp.IsUpdate);
					
				}else {
					Log.d(TAG, "QryAppUpdateResp IsUpdate = 0...");
				}
			}
		}
		
		return model;
	}
}
