package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 获取验证码按钮监听器 */
public final class CheckCodeListener implements View.OnClickListener {
	final MyBindingAccountActivity activity;

	public CheckCodeListener(MyBindingAccountActivity activity) {
		this.activity = activity;
	}

	/**
	 * The code goes to the phone number typed on screen, so an empty number shows an alert
	 * instead of a request.
	 */
	@Override
	public final void onClick(View v) {
		String cardNo = MyBindingAccountActivity.getCardNumberEdit(activity).getText().toString().trim();
		String phone = MyBindingAccountActivity.getPhoneEdit(activity).getText().toString().trim();
		if ("".equals(phone)) {
			DialogUtil.showDialog(activity, activity.getResources().getString(R.string.purse_dialog_title_text),
					activity.getResources().getString(R.string.purse_import_mobile_number));
			return;
		}
		MyBindingAccountActivity.sendCheckCode(activity, cardNo, phone);
	}
}
