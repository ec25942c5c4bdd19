/*
 * Re-checks a card before it is claimed. It sends the token and the remind's transaction id as
 * CardId to the air-send card query URL, then hands the raw reply model, which may be null, to the
 * callback on this worker thread without checking ret.
 */
package unnamed;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;
import com.belbefen.jsonmodel.prepaidcard.QryAirSendCardRespModel;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/** 领卡前向后台再次校验卡片并取得卡编号，结果交给回调 */
public final class CardSubmitThread extends Thread {
	final FetchPrepaidCardActivity activity;
	final SubmitCallback callback;
	final String token;

	public CardSubmitThread(FetchPrepaidCardActivity activity, SubmitCallback callback, String token) {
		this.activity = activity;
		this.callback = callback;
		this.token = token;
	}

	@Override
	public final void run() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", token);
		// The card id is read from the activity's remind when the thread runs, not when it is
		// constructed.
		map.put("CardId", FetchPrepaidCardActivity.getRemind(activity).getTransactionId());
		callback.onResult((QryAirSendCardRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.qryAirSendCardUrl, map, 1, QryAirSendCardRespModel.class));
	}
}
