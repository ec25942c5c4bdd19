/*
 * Back-button click listener that finishes the member password screen directly, without touching
 * its dialog or result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.SetMemberPasswordActivity;

public final class SetPasswordCloseListener implements
		View.OnClickListener {

	final SetMemberPasswordActivity activity;

	// 后退事件
	public SetPasswordCloseListener(SetMemberPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.finish();
	}

}
