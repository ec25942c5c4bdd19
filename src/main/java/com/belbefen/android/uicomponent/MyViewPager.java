/*
 * A ViewPager that drops scrollTo calls while scrollEnabled is false, which holds the pages in
 * place until the flag is set to true again.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MyViewPager extends ViewPager {
	private boolean scrollEnabled = true;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setScrollEnabled(boolean scrollEnabled) {
		this.scrollEnabled = scrollEnabled;
	}

	public final boolean isScrollEnabled() {
		return scrollEnabled;
	}

	@Override
	public void scrollTo(int x, int y) {
		if (scrollEnabled) {
			super.scrollTo(x, y);
		}
	}
}
