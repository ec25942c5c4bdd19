/*
 * Handles a terminal-info notification by reading the login token and building a parameter map
 * from the passed TerminalInfo. The map holds the platform ID, the install packages joined by
 * commas, and the token. It is sent to AppConfig.updateTerminalInfoUrl through XmlInterfManager,
 * and the parsed UpdateTerminalInfoModel reply is only logged.
 */
package com.belbefen.gouxiangle.operation.handler;

import android.util.Log;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.operation.domain.TerminalInfo;
import com.belbefen.jsonmodel.operation.UpdateTerminalInfoModel;
import com.belbefen.nm.handler.NotifyHandler;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.LoginManager;

/**
 * 更新平台信息通知处理类
 */
public class UpdateTerminalInfoNMHandler implements NotifyHandler {
	
	private String tag = UpdateTerminalInfoNMHandler.class.getSimpleName();

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void sendNotify(Object object) {

		String toKen = LoginManager.getToken(GouXiangLeApplication.getAppContext());
		// Throws ClassCastException unless the notify object is a TerminalInfo; a null object
		// passes the cast and then fails at getPublishPlatId below.
		TerminalInfo terminalInfo = (TerminalInfo) object;

		// Logs only whether the token is null, never its value.
		Log.d(tag, "toKen:" + (toKen == null ? "null" : "***"));
		Log.d(tag, "terminalInfo:" + terminalInfo);

		String url = AppConfig.updateTerminalInfoUrl;
		Map params = new HashMap();
		params.put("PublishPlatID", terminalInfo.getPublishPlatId()); // 发布平台ID
		
		// 安装包列表以逗号拼接
		StringBuffer buffer =new StringBuffer();
		// Appends a comma after every element but the last, so [a, b, c] gives "a,b,c" and an
		// empty list gives an empty string; a non-String element throws ClassCastException.
		for(int i=0;i< terminalInfo.getInstallPacks().size();i++){
			if(i != terminalInfo.getInstallPacks().size()-1){
				buffer.append(((String)terminalInfo.getInstallPacks().get(i)+","));
			}else{				
				buffer.append(((String)terminalInfo.getInstallPacks().get(i)));
			}
		}
		String installPacksJson = buffer.toString();
		Log.d(tag, "installPacksJson=" + installPacksJson);
		params.put("InstallPacks", installPacksJson);
		params.put("token", toKen);
		UpdateTerminalInfoModel resp = (UpdateTerminalInfoModel) XmlInterfManager
				.sendRequestBackJson(url, params, 0,
						UpdateTerminalInfoModel.class);

		Log.e(tag, "UpdateTerminalInfoModel resp = " + resp);
		
	}

}
