/*
 * Worker that sends the card-receive request, built from the activity's card and ID fields plus
 * the chosen account's channel and account number, and posts the result to the activity's UI
 * handler. Success is code 2 and anything else is code 3.
 */
package unnamed;

import android.os.Message;

import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;
import com.belbefen.jsonmodel.prepaidcard.ReceiveAirCardRespModel;
import com.belbefen.login.tsm.TsmCallBack;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;

import java.util.HashMap;
import java.util.Map;

/** 接收空中送卡：卡存入所选账户，结果交给界面handler (2 成功, 3 失败) */
public final class ReceiveCardThread extends Thread {
	final ChooseAccountActivity activity;
	final MyPaytagSummary account;

	public ReceiveCardThread(ChooseAccountActivity activity, MyPaytagSummary account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public final void run() {
		// All request fields are strings under the exact key names the endpoint reads; a null
		// getter result is stored as null.
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", TsmCallBack.getSignLoginToken());
		map.put("CardId", ChooseAccountActivity.getCardId(activity));
		map.put("ChannelId", account.getChannelID());
		map.put("InAccountId", account.getAccountNo());
		map.put("CertifyNO", ChooseAccountActivity.getIdNumber(activity));
		map.put("CertifyUrl", ChooseAccountActivity.getIdUrl(activity));
		// Blocks this worker thread on the network call; a null model is treated as failure below.
		ReceiveAirCardRespModel model = (ReceiveAirCardRespModel) XmlInterfManager.sendRequestBackJson(AppConfig.receiveAirCardUrl, map, 1, ReceiveAirCardRespModel.class);
		Message msg = Message.obtain();
		// Success needs a parsed model whose ret equals Constant.REQTURN_CODE; any other ret, or
		// no model, gives 3.
		msg.what = model != null && model.ret == Constant.REQTURN_CODE ? 2 : 3;
		// obj carries the server's message text, but it is null when nothing was parsed.
		msg.obj = model == null ? null : model.msg;
		ChooseAccountActivity.getUiHandler(activity).sendMessage(msg);
	}
}
