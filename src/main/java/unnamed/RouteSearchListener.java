/*
 * Receives route search results from the map SDK and draws them on RouteDetailMapViewActivity's
 * map view. Driving and walking results go through showRoute, which stores the route and adds a
 * RouteOverlay. Transit results add a TransitOverlay for the plan index held in the route plan
 * info. A result is drawn only when the error code is 0, the result is not null and the activity
 * reports it is loaded. Otherwise a not-found toast is shown, unless the code is 4. Callbacks for
 * the other search kinds do nothing.
 */
package unnamed;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.belbefen.gouxiangle.business.map.ui.RouteDetailMapViewActivity;

/**
 * 在地图上画出检索到的路线；公交取所选方案，驾车和步行取第一条路线
 */
public final class RouteSearchListener implements MKSearchListener {
	final RouteDetailMapViewActivity activity;

	public RouteSearchListener(RouteDetailMapViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * Stores the route and its new overlay in the activity's fields so other code there can reach
	 * them. It then adds the overlay to the map and calls refresh, which redraws the map with it.
	 */
	private void showRoute(MKRoute route) {
		activity.route = route;
		activity.routeOverlay = new RouteOverlay(activity, activity.mapView);
		activity.routeOverlay.setData(route);
		activity.mapView.getOverlays().add(activity.routeOverlay);
		activity.mapView.refresh();
	}

	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError) {
		if (iError == 0 && result != null && RouteDetailMapViewActivity.isLoaded(activity)) {
			// Only the first route of the first plan is drawn, even when the search returns
			// several.
			showRoute(result.getPlan(0).getRoute(0));
		} else if (iError != 4) {
			ToastUtil.show(activity, "抱歉，未找到结果");
		}
	}

	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int iError) {
		if (iError == 0 && result != null && RouteDetailMapViewActivity.isLoaded(activity)) {
			showRoute(result.getPlan(0).getRoute(0));
		} else if (iError != 4) {
			ToastUtil.show(activity, "抱歉，未找到结果");
		}
	}

	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult result, int iError) {
		if (iError == 0 && result != null && RouteDetailMapViewActivity.isLoaded(activity)) {
			activity.transitOverlay = new TransitOverlay(activity, activity.mapView);
			// The plan index is the one chosen in the plan list, so the map draws the same transit
			// plan the user tapped.
			activity.transitOverlay.setData(result.getPlan(RouteDetailMapViewActivity.getRoutePlanInfo(activity).getPlanIndex()));
			activity.mapView.getOverlays().add(activity.transitOverlay);
			activity.mapView.refresh();
		} else if (iError != 4) {
			ToastUtil.show(activity, "抱歉，未找到结果");
		}
	}

	/**
	 * Results of these search kinds are ignored.
	 */
	@Override
	public final void onGetAddrResult(MKAddrInfo result, int iError) {}

	@Override
	public final void onGetBusDetailResult(MKBusLineResult result, int iError) {}

	@Override
	public final void onGetPoiDetailSearchResult(int type, int iError) {}

	@Override
	public final void onGetPoiResult(MKPoiResult result, int type, int iError) {}

	@Override
	public final void onGetShareUrlResult(MKShareUrlResult result, int type, int iError) {}

	@Override
	public final void onGetSuggestionResult(MKSuggestionResult result, int iError) {}
}
