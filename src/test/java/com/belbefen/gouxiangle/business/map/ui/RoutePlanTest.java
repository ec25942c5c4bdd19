/*
 * Drives the route planning screens end to end under Robolectric with native graphics. The helper
 * located fixes a GPS position and a geocoded city. Each test then picks a travel mode from the
 * target screen's dialog and follows the started intents through the plan list, the step list and
 * the drawn route map. Each screen is built from the intent the one before it started. The main
 * looper is idled after clicks so that queued callbacks run before assertions read views or
 * statics. The last test empties the static plan fields and the application's map manager, then
 * reopens the route screens without them.
 */
package com.belbefen.gouxiangle.business.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.belbefen.android.uicomponent.TitleView;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoutePlanTest {

	/** the target's map, once the current position and its city are known */
	private static TargetPositionActivity located() {
		// The last known GPS fix is set before the activity is built, so setup already finds a
		// position when it reads it.
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(22.5431);
		here.setLongitude(114.0579);
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		// The target's coordinates and name go in as launch extras, 0.01 degree north and 0.01
		// degree east of the fixed position.
		Intent in = new Intent().putExtra("latitude", 22.5531).putExtra("longitude", 114.0679).putExtra("targetName", "小王餐厅");
		TargetPositionActivity map = Robolectric.buildActivity(TargetPositionActivity.class, in).setup().get();
		// Idling runs the work posted during setup, including the toast raised when the map SDK
		// answers the key.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("授权Key不正确！", ShadowToast.getTextOfLatestToast()); // the SDK refuses the placeholder key
		// the city becomes known (geocoder answers), then the locate button asks again
		Address city = new Address(Locale.CHINA);
		city.setLocality("深圳市");
		// The geocoder is taken by reflection from the activity's location client, and its shadow
		// is told to return this single address from later reverse lookups.
		Geocoder geocoder = ReflectionHelpers.getField(TargetPositionActivity.getLocationClient(map), "geocoder");
		shadowOf(geocoder).setFromLocation(Collections.singletonList(city));
		// The locate button repeats the lookup now that the geocoder has an answer.
		map.findViewById(R.id.req_location_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The kept city name is the locality without its trailing character: 深圳市 becomes 深圳.
		assertEquals("深圳", TargetPositionActivity.getRoutePlanInfo(map).getCityName());
		return map;
	}

	/** the map drawn as the screen shows it: with no tiles, only its overlays and child views give pixels */
	private static Bitmap picture(View mapView) {
		// The bitmap takes the view's laid-out size, so setup must already have measured the view.
		// ARGB_8888 keeps alpha, so a pixel nothing drew on reads 0.
		Bitmap b = Bitmap.createBitmap(mapView.getWidth(), mapView.getHeight(), Bitmap.Config.ARGB_8888);
		mapView.draw(new Canvas(b));
		return b;
	}

	@Test
	public void walkingRouteFromCurrentPositionReachesTheStepList() {
		TargetPositionActivity map = located();
		Bitmap seller = picture(map.findViewById(R.id.bmapView));
		// A non-zero pixel two above the centre means something was painted there, not left
		// transparent.
		assertTrue(seller.getPixel(seller.getWidth() / 2, seller.getHeight() / 2 - 2) != 0); // the seller's marker, at the map's centre
		// The guide view's operate button opens the travel mode dialog whose items are then tapped
		// by index.
		TargetPositionActivity.getGuideView(map).findViewById(R.id.map_target_operate_btn).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 步行
		shadowOf(Looper.getMainLooper()).idle();

		// The intent started by the walking choice is the one that builds the step screen.
		Intent detail = shadowOf(map).getNextStartedActivity();
		assertEquals(RouteDetailActivity.class.getName(), detail.getComponent().getClassName());
		RouteDetailActivity steps = Robolectric.buildActivity(RouteDetailActivity.class, detail).setup().get();
		ListView list = (ListView) steps.findViewById(R.id.map_list_routedetail_lv);
		// Three rows and the label 第2步： on the second row show that each step gets a numbered
		// label.
		assertEquals(3, list.getAdapter().getCount());
		Map<?, ?> second = (Map<?, ?>) list.getAdapter().getItem(1);
		assertEquals("第2步：", second.get("step"));
		assertTrue(((String) second.get("name")).startsWith("步行"));
	}

	@Test
	public void transitPlansListedAndTheChosenOneDrawnOnTheMap() {
		TargetPositionActivity map = located();
		TargetPositionActivity.getGuideView(map).findViewById(R.id.map_target_operate_btn).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 公交
		shadowOf(Looper.getMainLooper()).idle();

		// The plan list screen is built straight from the intent the transit choice started.
		ListRoutePlanActivity plans = Robolectric.buildActivity(ListRoutePlanActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
		ListView list = (ListView) plans.findViewById(R.id.map_list_plan_lv);
		assertEquals(1, list.getAdapter().getCount()); // the stand-in plans one bus route
		// Position 0 picks the only plan, which starts the step screen.
		list.performItemClick(null, 0, 0);
		RouteDetailActivity steps = Robolectric.buildActivity(RouteDetailActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
		((TitleView) steps.findViewById(R.id.map_list_routedetail_title)).settingButton.performClick();
		RouteDetailMapViewActivity drawn = Robolectric.buildActivity(RouteDetailMapViewActivity.class, shadowOf(steps).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((MapView) drawn.findViewById(R.id.bmapView)).getOverlays().size());
		Bitmap route = picture(drawn.findViewById(R.id.bmapView));
		assertTrue(route.getPixel(route.getWidth() / 2, route.getHeight() / 2) != 0); // the route's start, at the map's centre
	}

	@Test
	public void routeScreensReopenedAfterProcessDeathCloseOrStartTheirOwnMap() {
		TargetPositionActivity map = located();
		TargetPositionActivity.getGuideView(map).findViewById(R.id.map_target_operate_btn).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 公交
		shadowOf(Looper.getMainLooper()).idle();
		// Copying only the extras into a fresh intent keeps the plan data, as a relaunch from
		// saved state would bring.
		Intent plan = new Intent().putExtras(shadowOf(map).getNextStartedActivity()); // its routePlanInfo

		// after process death: the target screen's plans and the map manager are gone
		TargetPositionActivity.planItems = null;
		TargetPositionActivity.planSteps = null;
		((GouXiangLeApplication) map.getApplication()).mapManager = null;
		// Without the static plans, the list and step screens finish during setup instead of
		// showing.
		assertTrue(Robolectric.buildActivity(ListRoutePlanActivity.class, plan).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(RouteDetailActivity.class, plan).setup().get().isFinishing());
		// Resetting the toasts makes sure the key toast checked below comes from this map screen
		// and not from located.
		ShadowToast.reset();
		// This screen instead searches the route again from its intent extras.
		RouteDetailMapViewActivity drawn = Robolectric.buildActivity(RouteDetailMapViewActivity.class, plan).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("授权Key不正确！", ShadowToast.getTextOfLatestToast()); // it starts the map engine itself: the SDK answers its key
		assertEquals(1, ((MapView) drawn.findViewById(R.id.bmapView)).getOverlays().size()); // its route searched and drawn
	}
}
