/*
 * Listens to both the "go here" button and the transport dialog it opens. The button checks that
 * route plan info exists and then shows the three choices. A choice fills that info with the
 * transport type and the start and end coordinates, then starts the route search.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.belbefen.gouxiangle.business.map.domain.RoutePlanInfo;
import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * "到这里去"：选择出行方式(0驾车 1公交 2步行)，从当前位置检索到商家的路线
 */
public final class TransportModeDialogListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final TargetPositionActivity activity;

	public TransportModeDialogListener(TargetPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 还没有定位到当前位置时无法规划路线
		if (TargetPositionActivity.getRoutePlanInfo(activity) == null) {
			ToastUtil.show(activity, "正在定位，请稍候...");
			return;
		}
		// Passing this as the dialog listener sends the choice to the second onClick. The array
		// order fixes which: 0 is driving, 1 transit, 2 walking.
		new AlertDialog.Builder(activity).setItems(new String[] { "驾车", "公交", "步行" }, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		GeoPoint start = TargetPositionActivity.getCurrentPoint(activity);
		GeoPoint end = TargetPositionActivity.getTargetPoint(activity);
		RoutePlanInfo info = TargetPositionActivity.getRoutePlanInfo(activity);
		// which is stored unchanged, so tapping the second entry stores type 1.
		info.setTraficType(which);
		// Coordinates are stored as integer millionths of a degree, so 39.9 degrees becomes
		// 39900000.
		info.setStartLatitude(start.getLatitudeE6());
		info.setStartLongitude(start.getLongitudeE6());
		info.setEndLatitude(end.getLatitudeE6());
		info.setEndLongitude(end.getLongitudeE6());
		// 检索结果只在locating为true时处理
		TargetPositionActivity.setLocating(activity, true);
		TargetPositionActivity.getTimer(activity).show();
		// The current and target points are read once above, so the search uses the same points
		// that were written into the info.
		TargetPositionActivity.searchRouteFor(activity, start, end, which);
	}
}
