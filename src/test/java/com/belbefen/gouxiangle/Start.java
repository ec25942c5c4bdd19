/*
 * Boots the app under Robolectric and walks through its screens. After Host.prepare and a TSM
 * server stub, the launcher activity is built from the package's launch intent, and each later
 * activity is built from the intent the previous one started. For each screen the main looper is
 * advanced in 200 ms steps, any services queued meanwhile are created and started, and the visible
 * texts are printed. The walk ends at the first screen that starts nothing with a component, and
 * that screen is drawn to a PNG.
 */
package com.belbefen.gouxiangle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as README gives it: the backend and TSM stand-ins on this machine, the Application from the
 * manifest, the launcher activity through its MAIN/LAUNCHER intent, then each activity the app moves on to, with
 * the texts it shows; services the app starts are run as the host would; the last screen is written to
 * target/start.png. Not part of the test run (pom.xml leaves it out); README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		android.app.Application app = Host.prepare();
		// The stub listens at the serverURL named in the app's own config, so the app's requests
		// reach it without change.
		com.belbefen.stub.TsmServerStub.start(com.company.deepguard.impl.ConfigInfos.getInstance(app).getStringForName("serverURL"));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertNotNull("no MAIN/LAUNCHER activity", launch);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// At most five screens are visited, the launcher included.
		for (int reached = 0; activity != null && reached < 5; reached++) {
			System.out.println("== " + activity.getClass().getName());
			Intent next = null;
			// Each screen gets up to 15 s of wall time. Each step advances looper time by 200 ms
			// and, if nothing was started, sleeps 100 ms so background threads can answer before
			// the next check.
			for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end;) {
				shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
				startServices(app);
				next = shadowOf(activity).getNextStartedActivity();
				if (next == null) {
					Thread.sleep(100);
				}
			}
			for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<String>())) {
				System.out.println("   " + text);
			}
			// A null intent, or one with no explicit component, ends the walk, and a screenshot is
			// written only here.
			if (next == null || next.getComponent() == null) {
				screenshot(activity);
				return;
			}
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
	}

	private static void startServices(android.app.Application app) throws Exception {
		// Drains the application's queue of started services, so a service that starts another
		// during startCommand is picked up by the same loop. Each is a new instance, given flags 0
		// and start id 1.
		for (Intent service; (service = shadowOf(app).getNextStartedService()) != null;) {
			System.out.println("-- service " + service.getComponent().getClassName());
			Robolectric.buildService(Class.forName(service.getComponent().getClassName())
					.asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
		}
	}

	private static List<String> texts(View view, List<String> out) {
		// The walk is pre-order. isShown also needs every ancestor to be visible, and Button and
		// EditText count because they extend TextView.
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
		return out;
	}

	private static void screenshot(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		// createBitmap throws on a zero width or height, so a root that has not been measured
		// gives a 1×1 image.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The system property start.screenshot overrides the output path.
		File file = new File(System.getProperty("start.screenshot", "target/start.png"));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getAbsolutePath());
	}
}
