/*
 * Makes a tap on any step row act like the map button. It calls
 * RouteDetailMapClickListener.onClick, so every row opens the same whole-route map whatever
 * position was tapped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.map.ui.RouteDetailActivity;

/**
 * 点击路线步骤，在地图上查看路线
 */
public final class RouteDetailItemClickListener implements AdapterView.OnItemClickListener {
	final RouteDetailActivity activity;

	public RouteDetailItemClickListener(RouteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		new RouteDetailMapClickListener(activity).onClick(view);
	}
}
