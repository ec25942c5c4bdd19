/*
 * Queries and unbinds the user's bound bank accounts with static calls that carry only a token
 * plus request fields. queryBindAccounts posts the token and, on the success code, maps each
 * returned channel entry through PrepaidInfo.getBindChannel. unbindChannel posts a channel ID and
 * account and returns true only on the success code. Neither method posts toasts; failures are
 * only logged.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.purse.domain.PrepaidInfo;
import com.belbefen.jsonmodel.purse.QryMyBindAcountRespDetail;
import com.belbefen.jsonmodel.purse.QryMyBindAcountRespModel;
import com.belbefen.jsonmodel.purse.UnBindChannelRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的银行卡列表
 */
public final class MyAccountLogic extends BaseLogic {

	private static final String TAG = "MyAccountLogic";

	/**
	 *  查询我的银行卡列表
	 * @param token token
	 * @return 返回我的银行卡列表
	 */
	public static List queryBindAccounts(String token) {
		
		List bindChannelList = null;
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", token);
		
		QryMyBindAcountRespModel qryMyBindAcountRespModel = (QryMyBindAcountRespModel)XmlInterfManager.sendRequestBackJson(AppConfig.qryMyBindAccountUrl,map,0,QryMyBindAcountRespModel.class);
		// A null list means the request failed or returned a failing code; a successful response
		// with no channels gives an empty list.
		if(qryMyBindAcountRespModel == null){
			return bindChannelList;
		}else if(qryMyBindAcountRespModel.ret ==Constant.REQTURN_CODE){
			//查询银行卡列表
			bindChannelList = new ArrayList<String>();
			for(QryMyBindAcountRespDetail t : qryMyBindAcountRespModel.data.QryMyBindAcountResp.channelList){
				bindChannelList.add(PrepaidInfo.getBindChannel(t));
			}
		}else{
			Log.d(TAG,"QryMyBindAcountReq response fail...returnCode="+qryMyBindAcountRespModel.ret);
		}
		return bindChannelList;
	}

	/**
	 * 解绑绑定银行卡
	 * @param ChannelID 渠道编号
	 * @param Account 绑定账号
	 * @param token token值
	 */
	private static boolean unbindChannel(String ChannelID,String Account,String token) {
		// Returns false for both a null model and a failing return code; the two cases differ only
		// in the log line.
		boolean success = false;

		Map<String, String> map = new HashMap<String, String>();
		
		map.put("ChannelID", ChannelID);
		map.put("Account", Account);
		map.put("token", token);
		
		UnBindChannelRespModel unBindChannelRespModel = (UnBindChannelRespModel) XmlInterfManager
				.sendRequestBackJson(AppConfig.unbindChannelUrl, map,
						0, UnBindChannelRespModel.class);

		Log.d(TAG, "UnBindChannelResp =" + unBindChannelRespModel);

		// The model is logged before the null check; string concatenation of a null reference does
		// not throw.
		if (unBindChannelRespModel == null) {
			Log.d(TAG, "qryMyBindAcountHandler request fail...");
		} else if (unBindChannelRespModel.ret == Constant.REQTURN_CODE) {
			// 解绑银行卡列表成功
			success = true;

		} else {
			Log.d(TAG, "qryMyBindAcountHandler response fail...returnCode="
					+ unBindChannelRespModel.ret);
		}

		return success;
	}
}
