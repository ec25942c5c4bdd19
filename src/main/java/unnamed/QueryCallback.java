/*
 * Routes a card query response to the prepaid-card screen. A response with at least one record is
 * stored on the activity, then message 1 is sent; null, a missing list or an empty list send
 * message 2.
 */
package unnamed;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;
import com.belbefen.jsonmodel.prepaidcard.QryAirSendCardResp;

/** 卡片查询结果：有记录则保存并显示 (1)，否则提示后退出 (2) */
public final class QueryCallback {
	final FetchPrepaidCardActivity activity;

	public QueryCallback(FetchPrepaidCardActivity activity) {
		this.activity = activity;
	}

	public final void onResult(QryAirSendCardResp resp) {
		if (resp != null && resp.AirSendCardRecList != null && resp.AirSendCardRecList.length > 0) {
			// The response is stored before the signal, so it is already in place when message 1
			// is handled.
			FetchPrepaidCardActivity.setCardResp(activity, resp);
			FetchPrepaidCardActivity.getHandler(activity).sendEmptyMessage(1);
		} else {
			FetchPrepaidCardActivity.getHandler(activity).sendEmptyMessage(2);
		}
	}
}
