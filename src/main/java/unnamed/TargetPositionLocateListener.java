/*
 * Locate button: asks the activity's location client for another fix. The result arrives through
 * the client's own listener, not here.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;

/**
 * 定位按钮：重新发起定位请求
 */
public final class TargetPositionLocateListener implements View.OnClickListener {
	final TargetPositionActivity activity;

	public TargetPositionLocateListener(TargetPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TargetPositionActivity.getLocationClient(activity).requestLocation();
	}
}
