/*
 * Validates the two password fields and submits a member card password. After trimming, an empty
 * password, a length outside 6 to 20 or a mismatch with the confirmation each shows a toast and
 * stops. Otherwise the screen type picks the request: screen type "2" sends no code with request
 * type "1", and screen type "1" sends the stored code with request type "2".
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;

/**
 * 提交密码的点击事件
 */
public final class SetPasswordSubmitListener implements View.OnClickListener {

	final SetMemberPasswordActivity activity;

	public SetPasswordSubmitListener(SetMemberPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		String inputPassword = SetMemberPasswordActivity.getPasswordEdit(activity).getText()
				.toString().trim();
		String rePassword = SetMemberPasswordActivity.getConfirmEdit(activity).getText()
				.toString().trim();
		if ("".equals(inputPassword)) {
			ToastUtil.show(
				activity, "会员卡密码不能为空!");
		} else if (inputPassword.length() < 6 || inputPassword.length() > 20) {
			ToastUtil.show(
				activity, "会员卡密码长度不对!");
		} else {
			if (!inputPassword.equals(rePassword)) {
				ToastUtil.show(activity,
						"交易密码不一致,请重新输入!");
			} else {
				//修改密码
				if ("2".equals(SetMemberPasswordActivity.getType(activity))) {
					SetMemberPasswordActivity.getCardNo(activity);
					SetMemberPasswordActivity.submitPasswordFor(
							activity,
							"", inputPassword, "1");
					//设置密码
				} else if ("1".equals(SetMemberPasswordActivity.getType(activity))) {
					String code = SetMemberPasswordActivity.getCode(activity);
					SetMemberPasswordActivity.getCardNo(activity);
					SetMemberPasswordActivity.submitPasswordFor(
							activity,
							code, inputPassword, "2");

				}
			}
		}

	}
	
}
