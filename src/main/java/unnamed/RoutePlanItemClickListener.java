/*
 * Turns a tap on a plan row into the detail screen. The row position becomes the plan index of the
 * shared route plan info, which is then sent to RouteDetailActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.map.ui.ListRoutePlanActivity;
import com.belbefen.gouxiangle.business.map.ui.RouteDetailActivity;

/**
 * 点击某个方案，进入该方案的路线步骤
 */
public final class RoutePlanItemClickListener implements AdapterView.OnItemClickListener {
	final ListRoutePlanActivity activity;

	public RoutePlanItemClickListener(ListRoutePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The index is set on the object before it is put in the intent. That way the detail
		// screen, and the map screen after it, both see the tapped plan.
		ListRoutePlanActivity.getRoutePlanInfo(activity).setPlanIndex(position);
		Intent intent = new Intent(activity, RouteDetailActivity.class);
		intent.putExtra("routePlanInfo", ListRoutePlanActivity.getRoutePlanInfo(activity));
		activity.startActivity(intent);
	}
}
