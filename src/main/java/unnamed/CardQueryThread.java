/*
 * Queries an air-sent card record on a worker thread. It sends the token and card id to the
 * configured query URL, expecting a JSON model. The callback gets the inner QryAirSendCardResp
 * when ret equals the success code, or null when there is no reply or ret is any other code.
 */
package unnamed;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;
import com.belbefen.jsonmodel.prepaidcard.QryAirSendCardRespModel;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/** 查询空中送卡记录（卡编号即提醒的transactionId），结果交给回调 */
public final class CardQueryThread extends Thread {
	final FetchPrepaidCardActivity activity;
	final QueryCallback callback;
	final String cardId;
	final String token;

	public CardQueryThread(FetchPrepaidCardActivity activity, QueryCallback callback, String cardId, String token) {
		this.activity = activity;
		this.callback = callback;
		this.cardId = cardId;
		this.token = token;
	}

	@Override
	public final void run() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", token);
		map.put("CardId", cardId);
		QryAirSendCardRespModel model = (QryAirSendCardRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryAirSendCardUrl, map, 1, QryAirSendCardRespModel.class);
		// The callback runs on this worker thread, not the main thread.
		callback.onResult(model != null && model.ret == Constant.REQTURN_CODE ? model.data.QryAirSendCardResp : null);
	}
}
