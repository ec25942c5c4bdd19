/*
 * A Gallery that replaces the horizontal speed of any fling faster than a density-based threshold
 * with a fixed 1024, so all such flings act alike.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Gallery;

public class MyGalley extends Gallery {
	String tag = "MyGalley";
	private int fling_threshold;

	public MyGalley(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Converts 20 dp to whole pixels, rounded: at density 2.0 the threshold is 40.
		fling_threshold = (int) (getResources().getDisplayMetrics().density * 20.0f + 0.5f);
	}

	@Override
	public boolean onFling(MotionEvent v1, MotionEvent v2, float vx, float vy) {
		Log.d("OnePageGallery:onFling:", String.format("VX:%f, VY:%f", vx, vy));
		if (vx > fling_threshold) {
			return super.onFling(v1, v2, 1024.0f, vy);
		} else if (vx < -fling_threshold) {
			return super.onFling(v1, v2, -1024.0f, vy);
		} else {
			return super.onFling(v1, v2, vx, vy);
		}
	}
}
