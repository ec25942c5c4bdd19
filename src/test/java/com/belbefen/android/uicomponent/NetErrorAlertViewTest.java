/*
 * Robolectric tests for two tap-to-retry views. Tapping NetErrorAlertView's refresh area must call
 * its listener once and switch the view to loading. Tapping the LoadMoreFooter text must call its
 * listener once and show its progress bar.
 */
package com.belbefen.android.uicomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belbefen.gouxiangle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.LoadMoreFooter;

@RunWith(RobolectricTestRunner.class)
public class NetErrorAlertViewTest {

	@Test
	public void tappingRefreshShowsLoadingAndReachesTheRetry() {
		NetErrorAlertView view = new NetErrorAlertView(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().build());
		AtomicInteger retries = new AtomicInteger();
		// The method reference counts calls, so the test can check that the listener ran exactly
		// once per tap.
		view.setListener(retries::incrementAndGet);
		view.showRefresh();
		// The view is measured at a fixed 320 px width and unbounded height so the refresh area
		// gets a real height. An unmeasured view would report 0.
		view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		assertTrue(view.findViewById(R.id.common_net_error_reflesh_llay).getMeasuredHeight() > 0); // a word to tap

		// performClick runs the click listener at once, so its effects can be checked on the next
		// line.
		view.findViewById(R.id.common_net_error_reflesh_llay).performClick();

		assertEquals(1, retries.get());
		// After the tap, both the loading flag and the visibility of the loading layout must show
		// the loading state.
		assertTrue(view.isLoading());
		assertEquals(View.VISIBLE, view.findViewById(R.id.common_net_error_load_llay).getVisibility());
	}

	@Test
	public void tappingTheFooterTextLoadsTheNextPage() {
		LoadMoreFooter footer = new LoadMoreFooter(RuntimeEnvironment.getApplication());
		AtomicInteger loads = new AtomicInteger();
		footer.setListener(loads::incrementAndGet);
		// The text is shown first so that there is a non-empty view to tap.
		footer.showText();
		assertTrue(((android.widget.TextView) footer.findViewById(R.id.footer_tv)).length() > 0); // a word to tap

		footer.findViewById(R.id.footer_tv).performClick();

		assertEquals(1, loads.get());
		// The loading state is checked through the progress bar's visibility.
		assertEquals(View.VISIBLE, footer.findViewById(R.id.footer_pb).getVisibility());
	}
}
