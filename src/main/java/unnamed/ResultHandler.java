/*
 * Drives FetchPrepaidCardActivity's card flow on the UI thread. A card lookup either fills the
 * form or ends the screen. A photo upload stores its URL and then submits the card request. A
 * passed check opens ChooseAccountActivity with the card number, remind id, id number and photo
 * URL.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;
import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;

/**
 * 领卡界面消息：1 卡片已查到；2 查询失败；3 照片已上传；4 上传失败；5 校验通过，去选择存入账户；6 校验失败。
 */
public final class ResultHandler extends Handler {
	final FetchPrepaidCardActivity activity;
	/** 上传成功后服务器给的照片地址，领卡时一并提交 */
	String certifyUrl = "";

	public ResultHandler(FetchPrepaidCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			FetchPrepaidCardActivity.fillCardInfo(activity);
			break;
		case 2:
			ToastUtil.show(activity, "查询卡片信息失败");
			activity.finish();
			break;
		case 3:
			// The URL is stored before submitCardRequest so that a later message 5 can send it as
			// IDURL. Until an upload succeeds it stays empty.
			certifyUrl = (String) msg.obj;
			FetchPrepaidCardActivity.getLoadingDialog(activity).dismiss();
			FetchPrepaidCardActivity.submitCardRequest(activity);
			break;
		case 4:
			FetchPrepaidCardActivity.getLoadingDialog(activity).dismiss();
			ToastUtil.show(activity, "身份信息上传失败");
			break;
		case 5:
			Intent intent = new Intent(activity, ChooseAccountActivity.class);
			intent.putExtra("CARDID", FetchPrepaidCardActivity.getCardNo2(activity));
			intent.putExtra("REMIND_ID", FetchPrepaidCardActivity.getRemindId(activity));
			intent.putExtra("IDNUMBER", FetchPrepaidCardActivity.getIdNo(activity));
			intent.putExtra("IDURL", certifyUrl);
			activity.startActivity(intent);
			// The fetch screen closes once the account screen starts, so going back skips it.
			activity.finish();
			break;
		case 6:
			// obj is either the server's message or the network text from SubmitCallback.
			// String.valueOf turns a null obj into "null".
			ToastUtil.show(activity, String.valueOf(msg.obj));
			break;
		}
	}
}
