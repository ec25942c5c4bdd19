/*
 * Toggle listener that shows or masks the password and confirmation fields of the member password
 * screen together. When checked, both fields get the transformation that leaves text readable.
 * When unchecked, both get the password mask again, so after any toggle the two fields share the
 * same visibility.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;

public final class PasswordVisibilityListener implements
		CompoundButton.OnCheckedChangeListener {

	final SetMemberPasswordActivity activity;

	public PasswordVisibilityListener(SetMemberPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton arg0, boolean isCheck) {
		if (isCheck) {
			SetMemberPasswordActivity.getPasswordEdit(activity)
					.setTransformationMethod(
							HideReturnsTransformationMethod.getInstance());
			SetMemberPasswordActivity.getConfirmEdit(activity)
					.setTransformationMethod(
							HideReturnsTransformationMethod.getInstance());
		} else {
			SetMemberPasswordActivity.getPasswordEdit(activity)
					.setTransformationMethod(
							PasswordTransformationMethod.getInstance());
			SetMemberPasswordActivity.getConfirmEdit(activity)
					.setTransformationMethod(
							PasswordTransformationMethod.getInstance());
		}

	}

}
