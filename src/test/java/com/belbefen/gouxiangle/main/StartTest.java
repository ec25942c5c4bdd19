/*
 * Drives the app's start inside Robolectric. start() launches InitActivity from the package's own
 * launcher intent, idles the main looper until InitActivity asks for MainActivity, and then builds
 * MainActivity from that very intent. The tests check the first tab, the repeating alarm for
 * GouXLCoreService, a stored login that is still there after the start, and the tab shown by each
 * bottom item. The core-service test builds the service on its own, reports the process as cached
 * and counts start commands. GouXiangLeApplication keeps static state that the tests register into
 * and read back: its activity list and its user info.
 */
package com.belbefen.gouxiangle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;
import com.belbefen.gouxiangle.business.purse.ui.MyPurseActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreActivity;
import com.belbefen.gouxiangle.business.store.ui.StoreAreaActivity;
import com.belbefen.gouxiangle.main.ui.GouXLCoreService;
import com.belbefen.gouxiangle.main.ui.InitActivity;
import com.belbefen.gouxiangle.main.ui.MainActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;
import com.belbefen.stub.BackendStub;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import unnamed.LoginManager;

/**
 * The start: InitActivity from the launcher intent hands over to MainActivity (after checking a stored login's token
 * with the server), whose bottom menu switches the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Launches InitActivity and runs the main looper until it starts MainActivity, then builds that. */
	private static MainActivity start() throws Exception {
		// The backend stub has to be running before InitActivity is set up, because the start
		// checks a stored login with the server.
		BackendStub.start();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		InitActivity init = Robolectric.buildActivity(InitActivity.class, launch).setup().get();
		Intent next = null;
		// Polls for at most 15000 ms of real time. Each pass advances the main looper by 100 ms,
		// reads the next started activity, and then sleeps 50 ms so that work off the main thread
		// can post back. The loop stops as soon as an intent shows up.
		for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(init).getNextStartedActivity();
		}
		assertNotNull("InitActivity never moved on", next);
		// Only a MainActivity intent passes, so any other next screen fails here instead of later
		// during setup.
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// MainActivity is built from the captured intent, so any extras that InitActivity added
		// reach it unchanged.
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	@Test
	public void launcherReachesMainActivityShowingTheStoreTab() throws Exception {
		MainActivity main = start();
		// The tabs are child activities of MainActivity's LocalActivityManager, and StoreActivity
		// is the one current after start.
		assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof StoreActivity);
		// Reads the alarm scheduled during start: it repeats every 5000 ms and its PendingIntent
		// targets GouXLCoreService.
		ScheduledAlarm alarm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
		assertEquals(5000, alarm.getIntervalMs());
		assertEquals(GouXLCoreService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void coreServiceClosesAllButMainAfterThreeMinutesInTheBackground() {
		// A plain activity registered with the application stands for any screen other than
		// MainActivity.
		Activity other = Robolectric.buildActivity(Activity.class).create().get();
		GouXiangLeApplication.addActivity(other);
		RunningAppProcessInfo background = new RunningAppProcessInfo(RuntimeEnvironment.getApplication().getPackageName(), 1, null);
		// IMPORTANCE_CACHED makes the only listed process, this package, count as being in the
		// background.
		background.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(background));
		ServiceController<GouXLCoreService> service = Robolectric.buildService(GouXLCoreService.class).create();
		// Start ids 1 through 35 are 35 commands, and the activity stays open after them. The 36th
		// finishes it. At the 5000 ms interval above, 36 runs come to 180 s, the three minutes in
		// the test name.
		for (int start = 1; start < 36; start++) {
			service.startCommand(0, start);
		}
		assertFalse(other.isFinishing());
		service.startCommand(0, 36);
		assertTrue(other.isFinishing());
	}

	@Test
	public void storedLoginIsCheckedWithTheServerOnTheWay() throws Exception {
		BackendStub.start();
		Context context = RuntimeEnvironment.getApplication();
		LoginManager login = new LoginManager(context);
		String mobile = "13912345678";
		IosLoginDataRespAttrs attrs = login.login(mobile, "YOUR_APP_ID", login.getSmsCode(mobile, "YOUR_APP_ID"));
		// The uid returned by the server is parsed to int for storage, so this only works when the
		// server returns a numeric uid.
		LoginManager.saveUserInfo(context, "", attrs.token, mobile, Integer.parseInt(attrs.uid), true, false);
		start();
		// The application's user info carries the stored uid after start, so the saved login was
		// read back and kept on the way.
		assertEquals(attrs.uid, GouXiangLeApplication.getUserInfo().getuId());
	}

	@Test
	public void eachBottomItemShowsItsTab() throws Exception {
		MainActivity main = start();
		// items and tabs are parallel arrays: menu1 shows StoreAreaActivity, menu3
		// MyPurseActivity, menu4 SettingActivity and menu2 StoreActivity. The order ends on the
		// tab the app starts with.
		int[] items = { R.id.main_menu1, R.id.main_menu3, R.id.main_menu4, R.id.main_menu2 };
		Class<?>[] tabs = { StoreAreaActivity.class, MyPurseActivity.class, SettingActivity.class, StoreActivity.class };
		for (int i = 0; i < items.length; i++) {
			main.findViewById(items[i]).performClick();
			// Idling lets the click's tab switch finish before the current child activity is read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(tabs[i], main.getLocalActivityManager().getCurrentActivity().getClass());
		}
		// 我的 logged out: 登录 has room (the screen scrolls), the user's own panel is hidden
		main.findViewById(R.id.main_menu3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Activity purse = main.getLocalActivityManager().getCurrentActivity();
		// A height above 0 shows that the login button was given room in the layout.
		assertTrue(purse.findViewById(R.id.purse_login_button).getHeight() > 0);
		assertFalse(purse.findViewById(R.id.my_mobile).isShown());
	}
}
