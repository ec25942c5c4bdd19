/*
 * Runs the app update query on a background thread for UpdateService. It sends the version name,
 * the app name and the token, then stores the parsed response on the service. It posts message 0
 * to the service handler for a success code, or message 1 when there is no response, and then
 * stops the service. A response with any other code instead shows its message through the
 * UpdateChecker's handler and stops the service without a service message.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.belbefen.gouxiangle.update.service.UpdateService;
import com.belbefen.jsonmodel.update.QryAppUpdateModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

public final class UpdateCheckThread extends Thread {
	final String token;
	final UpdateService service;

	public UpdateCheckThread(UpdateService service, String token) {
		this.service = service;
		this.token = token;
	}

	@Override
	public final void run() {
		UpdateChecker checker = UpdateService.getChecker(this.service);
		String version = AppVersionUtil.getVersionName(this.service);
		String appName = "Gouxiangle";
		Map<String, String> params = new HashMap<String, String>();
		if (!TextUtils.isEmpty(version)) {
			params.put("Version", version);
		}
		if (!TextUtils.isEmpty(appName)) {
			params.put("AppName", appName);
		}
		// The token is always added, even when null, since HashMap accepts null values.
		params.put("token", this.token);

		QryAppUpdateModel model = (QryAppUpdateModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryAppUpdateUrl, params, 1, QryAppUpdateModel.class);

		Log.e("UpdateLogic", "QryAppUpdateModel model=" + model);

		if (model == null) {
			Log.d("UpdateLogic", "QryAppUpdateReq request fail...");
		} else if (model.ret != Constant.REQTURN_CODE) {
			Log.d("UpdateLogic", "QryAppUpdateResp responese fail...returnCode=" + model.ret);
			// errorMessage is set before the message is sent, because UpdateHandler reads it to
			// show the toast.
			checker.errorMessage = model.msg;
			checker.handler.sendEmptyMessage(0);
		} else {
			// IsUpdate is only logged here; UpdateServiceHandler decides what to show.
			if (model.data.QryAppUpdateResp != null) {
				if (model.data.QryAppUpdateResp.IsUpdate.equals("1") ||
						model.data.QryAppUpdateResp.IsUpdate.equals("2")) {
					Log.d("UpdateLogic", "QryAppUpdateResp IsUpdate = " + model.data.QryAppUpdateResp.IsUpdate);
				} else {
					Log.d("UpdateLogic", "QryAppUpdateResp IsUpdate = 0...");
				}
			}
		}

		// 设置updateModel
		UpdateService.setUpdateModel(service, model);
		if (UpdateService.getUpdateModel(service) != null) {
			if (UpdateService.getUpdateModel(service).ret != Constant.REQTURN_CODE) {
				// A non-success code sends no service message; the service is stopped here.
				service.stopSelf();
				return;
			}
			// The model is set before this message is sent, so the handler finds it through
			// getUpdateModel.
			UpdateService.getHandler(service).sendEmptyMessage(0);
		} else {
			UpdateService.getHandler(service).sendEmptyMessage(1);
		}

		service.stopSelf();
	}
}
