/*
 * Reads the trimmed card number, phone and check code from the manual binding screen, and submits
 * the binding only after the activity's validateInput accepts all three.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 绑定按钮监听器 */
public final class BindClickListener implements View.OnClickListener {
	/** 手动绑定的绑定类型 */
	private static final String BIND_TYPE = "1";
	final MyBindingAccountActivity activity;

	public BindClickListener(MyBindingAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Trimming means a field holding only spaces counts as empty during validation.
		String cardNo = MyBindingAccountActivity.getCardNumberEdit(activity).getText().toString().trim();
		String phone = MyBindingAccountActivity.getPhoneEdit(activity).getText().toString().trim();
		String checkCode = MyBindingAccountActivity.getCheckCodeEdit(activity).getText().toString().trim();
		// validateInput shows the alert for the first empty field.
		if (activity.validateInput(cardNo, phone, checkCode)) {
			// The bind type is always the fixed manual value; the bind id comes from the activity.
			MyBindingAccountActivity.submitBinding(activity, cardNo, phone, checkCode,
					MyBindingAccountActivity.getBindId(activity), BIND_TYPE);
		}
	}
}
