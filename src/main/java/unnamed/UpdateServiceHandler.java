/*
 * Turns the update service's result message into a screen. Message 0 reads the stored update model
 * and opens either the update dialog or the up-to-date notice; message 1 opens the error notice.
 * IsUpdate "1" means an optional update, "2" a forced one, and anything else no update. Every
 * screen except the forced dialog appears only when the user started the check.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.update.service.UpdateService;
import com.belbefen.gouxiangle.update.ui.UpdateDialogActivity;
import com.belbefen.gouxiangle.update.ui.UpdateNoticeAcitivity;

/**
 * 升级serviecHandler
 * 
 */
public final class UpdateServiceHandler extends Handler {
	final UpdateService service;

	public UpdateServiceHandler(UpdateService checkUpdateService) {
		this.service = checkUpdateService;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		//没有异常
		case 0:
			//根据updateModel判显示相应页面
			if (UpdateService.getUpdateModel(service).data.QryAppUpdateResp.IsUpdate.equals("1")) {//可升级
				// An automatic check that finds an optional update shows nothing.
				if (UpdateService.isUserCheck(service)) {	
					// 该页面主要是让用户选择如何做
					Intent intentNotice = new Intent(service, UpdateDialogActivity.class);
					//updateModel的实体对象
					intentNotice.putExtra("updateInfo", UpdateService.getUpdateModel(service).data.QryAppUpdateResp);
					//是否是强制升级
					intentNotice.putExtra("forceUpdate", false);
					// NEW_TASK is needed because the activity is started from a Service rather
					// than an Activity context.
					intentNotice.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					service.startActivity(intentNotice);
				} 
			} else if (UpdateService.getUpdateModel(service).data.QryAppUpdateResp.IsUpdate.equals("2")) {//必须更新
				// 该页面主要是让用户选择如何做
				Intent intentNotice = new Intent(service, UpdateDialogActivity.class);
				//updateModel的实体对象
				intentNotice.putExtra("updateInfo", UpdateService.getUpdateModel(service).data.QryAppUpdateResp);
				//是否是强制升级
				intentNotice.putExtra("forceUpdate", true);
				intentNotice.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				service.startActivity(intentNotice);
			} else { //不需要更新
				//判断是否是用户主动检查更新
				if (UpdateService.isUserCheck(service)) {
					//通知用户当前为最新版本
					Intent intentNotice = new Intent(service, UpdateNoticeAcitivity.class);
					intentNotice.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// false marks the notice as up to date rather than an error; case 1 passes
					// true.
					intentNotice.putExtra("isHttpError", false);
					service.startActivity(intentNotice);
				} 
			}
			break;
		//有异常
		case 1:
			//判断是否是用户主动检查更新
			if (UpdateService.isUserCheck(service)) {
				//弹出解析异常等提示
				Intent intentNotice = new Intent(service, UpdateNoticeAcitivity.class);
				intentNotice.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentNotice.putExtra("isHttpError", true);
				service.startActivity(intentNotice);
			}
			break;
		// Other what values are ignored.
		default:
			break;
		}

	}

}
