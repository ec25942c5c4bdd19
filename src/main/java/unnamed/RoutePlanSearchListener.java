/*
 * Receives route search results and turns the first usable one into step lists for the route
 * screens. Driving and walking keep only plan 0, route 0 and open the detail screen straight away,
 * while transit keeps every plan and opens the plan list. Results land in the activity's static
 * planItems and planSteps, so both are cleared before being filled. Each branch of the three route
 * callbacks cancels the activity's timer; the other callbacks ignore their results.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.belbefen.gouxiangle.business.map.ui.ListRoutePlanActivity;
import com.belbefen.gouxiangle.business.map.ui.RouteDetailActivity;
import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RoutePlanSearchListener implements MKSearchListener {
	final TargetPositionActivity activity;
	
	public RoutePlanSearchListener(TargetPositionActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onGetAddrResult(MKAddrInfo arg0,int arg1) {}
	
	@Override
	public final void onGetBusDetailResult(MKBusLineResult arg0,	int arg1) {}
	
	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult result,	int iError) {
		// Error code 4 only stops the timer and shows no toast, unlike the other failure branch
		// below.
		if (iError == 4) {
			TargetPositionActivity.getTimer(activity).cancel();
		} else if (iError == 0 && result != null) { // 找到
			// The locating flag is cleared first so that only one result is turned into screens;
			// later results arriving while the flag is false just cancel the timer.
			if (TargetPositionActivity.isLocating(activity)) {
				TargetPositionActivity.setLocating(activity, false);
				TargetPositionActivity.planItems.clear();
				TargetPositionActivity.planSteps.clear();
				
				List<Map<String,String>> planStep = new ArrayList<Map<String,String>>();
				// Labels count from 1: a route with 3 steps gives 第1步： to 第3步：, each paired with
				// that step's text as its name.
				for (int i = 0; i < result.getPlan(0).getRoute(0).getNumSteps(); i ++) {
					Map<String,String> stepDetail = new HashMap<String, String>();
					stepDetail.put("step", "第"+(i+1)+"步：");
					stepDetail.put("name", result.getPlan(0).getRoute(0).getStep(i).getContent());
					planStep.add(stepDetail);
				}
				// Key 0 matches the plan index set below; for driving routes planItems stays empty
				// after the clear.
				TargetPositionActivity.planSteps.put(0, planStep);
				
				// 进入"方案一"的详细信息
				Intent routePlanDetailIntent = new Intent(activity, RouteDetailActivity.class);
				// Set before putExtra, so the detail screen receives plan index 0.
				TargetPositionActivity.getRoutePlanInfo(activity).setPlanIndex(0);
				routePlanDetailIntent.putExtra("routePlanInfo", TargetPositionActivity.getRoutePlanInfo(activity));
				activity.startActivity(routePlanDetailIntent);
			}
			TargetPositionActivity.getTimer(activity).cancel();
		} else { // 未找到
			TargetPositionActivity.getTimer(activity).cancel();
			// Any other code, or code 0 with a null result, ends the search with this toast.
			ToastUtil.show(activity, "抱歉，未找到结果");
		}
	}

	@Override
	public final void onGetPoiDetailSearchResult(int arg0, int arg1) {}
	
	@Override
	public final void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {}
	
	@Override
	public final void onGetShareUrlResult(MKShareUrlResult arg0, int arg1,int arg2) {}
	
	@Override
	public final void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {}
	
	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult result,	int iError) {
		if (iError == 4) {
			TargetPositionActivity.getTimer(activity).cancel();
		} else if (iError == 0 && result != null) {
			if (TargetPositionActivity.isLocating(activity)) {
				TargetPositionActivity.setLocating(activity, false);
				TargetPositionActivity.planItems.clear();
				TargetPositionActivity.planSteps.clear();
				
				for (int i = 0; i < result.getNumPlan(); i++) {
					Map<String,String> planName = new HashMap<String, String>();
					// Names run from 方案1： while planSteps keys run from 0, so key i belongs to the
					// (i+1)th name.
					planName.put("name", "方案" + (i + 1) + "：" + result.getPlan(i).getContent());
					TargetPositionActivity.planItems.add(planName);
					Log.d(TargetPositionActivity.TAG, "方案:"+result.getPlan(i).getContent());
					// A fresh overlay per plan is used only to turn that plan into items; after
					// the loop the field holds the last plan's overlay.
					activity.transitOverlay = new TransitOverlay(activity, null);
					activity.transitOverlay.setData(result.getPlan(i));

					List<Map<String,String>> planStep = new ArrayList<Map<String,String>>();
					// The first and last overlay items are skipped and labels use k directly, so
					// five items give steps 1 to 3.
					for (int k = 1; k < activity.transitOverlay.getAllItem().size() - 1; k++) {
						Map<String,String> stepDetail = new HashMap<String,String>();
						stepDetail.put("step", "第" + k + "步：");
						stepDetail.put("name", activity.transitOverlay.getItem(k).getTitle());
						planStep.add(stepDetail);
					}
					TargetPositionActivity.planSteps.put(i, planStep);
				}
				// No plan index is set here; the list screen receives the plan info as it stands.
				Intent intent = new Intent(activity, ListRoutePlanActivity.class);
				intent.putExtra("routePlanInfo", TargetPositionActivity.getRoutePlanInfo(activity));
				activity.startActivity(intent);
			}
			TargetPositionActivity.getTimer(activity).cancel();
		} else {
			TargetPositionActivity.getTimer(activity).cancel();
			ToastUtil.show(activity, "抱歉，未找到结果");
		}
	}
	
	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult result,	int iError) {
		if (iError == 4) {
			TargetPositionActivity.getTimer(activity).cancel();
		} else if (iError == 0 && result != null) {
			if (TargetPositionActivity.isLocating(activity)) {
				TargetPositionActivity.setLocating(activity, false);
				TargetPositionActivity.planItems.clear();
				TargetPositionActivity.planSteps.clear();
				
				// 取出路线的详细信息
				List<Map<String,String>> planStep = new ArrayList<Map<String,String>>();
				// Same extraction as driving: only plan 0, route 0 is read.
				for (int i = 0; i < result.getPlan(0).getRoute(0).getNumSteps(); i ++) {
					Map<String,String> stepDetail = new HashMap<String, String>();
					stepDetail.put("step", "第"+(i+1)+"步：");
					stepDetail.put("name", result.getPlan(0).getRoute(0).getStep(i).getContent());
					planStep.add(stepDetail);
				}
				TargetPositionActivity.planSteps.put(0, planStep);
				
				// 进入"方案一"的详细信息
				Intent routePlanDetailIntent = new Intent(activity, RouteDetailActivity.class);
				TargetPositionActivity.getRoutePlanInfo(activity).setPlanIndex(0);
				routePlanDetailIntent.putExtra("routePlanInfo", TargetPositionActivity.getRoutePlanInfo(activity));
				activity.startActivity(routePlanDetailIntent);
			}
			TargetPositionActivity.getTimer(activity).cancel();
		} else { // 未找到
			TargetPositionActivity.getTimer(activity).cancel();
			ToastUtil.show(activity, "抱歉，未找到结果");
		}
	}

}
