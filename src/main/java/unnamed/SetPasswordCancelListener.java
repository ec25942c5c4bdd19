/*
 * Click listener for the member password result dialog. It cancels the dialog and finishes the
 * screen, returning result 1 when the type is "1" and 0 for any other or null type.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;

public final class SetPasswordCancelListener implements
		View.OnClickListener {

	final SetMemberPasswordActivity activity;

	public SetPasswordCancelListener(SetMemberPasswordActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		SetMemberPasswordActivity.getResultDialog(activity).cancel();
		if ("1".equals(SetMemberPasswordActivity.getType(activity))) {
			activity.setResult(1);
			activity.finish();
		} else {
			activity.setResult(0);
			activity.finish();
		}

	};

}
