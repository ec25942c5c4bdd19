/*
 * Turns the card query response into message 5 or 6 for FetchPrepaidCardActivity's handler.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;
import com.belbefen.jsonmodel.prepaidcard.QryAirSendCardRespModel;
import com.belbefen.xml.constant.Constant;

/** 校验通过则记下卡编号并去选择存入账户 (5)，否则提示 (6，obj 为提示) */
public final class SubmitCallback {
	final FetchPrepaidCardActivity activity;

	public SubmitCallback(FetchPrepaidCardActivity activity) {
		this.activity = activity;
	}

	public final void onResult(QryAirSendCardRespModel model) {
		Message msg = Message.obtain();
		// Success needs a non-null model, ret equal to Constant.REQTURN_CODE and at least one
		// record. An empty record list counts as failure even with the success code.
		if (model != null && model.ret == Constant.REQTURN_CODE && model.data.QryAirSendCardResp.AirSendCardRecList.length > 0) {
			// Only the first record's CardId is kept.
			FetchPrepaidCardActivity.setCardNo(activity, model.data.QryAirSendCardResp.AirSendCardRecList[0].CardId);
			msg.what = 5;
		} else {
			msg.what = 6;
			// A null model means there was no response, so a fixed network-error text is shown.
			// Otherwise the server's msg is used.
			msg.obj = model == null ? "网络异常，请稍后再试" : model.msg;
		}
		FetchPrepaidCardActivity.getHandler(activity).sendMessage(msg);
	}
}
