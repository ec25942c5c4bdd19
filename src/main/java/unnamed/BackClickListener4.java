/*
 * Holds the StartUrlWebActivity it belongs to and finishes that activity on any click of the view
 * it is attached to.
 */
package unnamed;

import android.view.View;

import com.belbefen.android.uicomponent.StartUrlWebActivity;

public final class BackClickListener4 implements View.OnClickListener {
	final StartUrlWebActivity activity;

	public BackClickListener4(StartUrlWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 返回按钮关闭网页
		activity.finish();
	}
}
