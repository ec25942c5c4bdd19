/*
 * Opens RouteDetailMapViewActivity for the route now shown, passing the activity's route plan info
 * as the "routePlanInfo" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.map.ui.RouteDetailActivity;
import com.belbefen.gouxiangle.business.map.ui.RouteDetailMapViewActivity;

/**
 * 在地图上查看当前路线
 */
public final class RouteDetailMapClickListener implements View.OnClickListener {
	final RouteDetailActivity activity;

	public RouteDetailMapClickListener(RouteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, RouteDetailMapViewActivity.class);
		// That object carries the plan index set in the plan list, which the map screen uses to
		// pick the transit plan to draw.
		intent.putExtra("routePlanInfo", RouteDetailActivity.getRoutePlanInfo(activity));
		activity.startActivity(intent);
	}
}
