/*
 * A ScrollView that, on each touch event, lets its linked MyViewPager scroll only while its own
 * vertical offset is below scrollHeight, a dimension read from resources.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.belbefen.gouxiangle.R;

public class MyScrollView extends ScrollView {
	MyViewPager viewPager;
	public int scrollHeight;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scrollHeight = (int) context.getResources().getDimension(R.dimen.goods_scroll_height);
	}

	private ViewPager getViewPager() {
		return viewPager;
	}

	public final void setViewPager(MyViewPager viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// setViewPager must be called before the first touch, since viewPager is used here without
		// a null check.
		if (getScrollY() < scrollHeight) {
			viewPager.setScrollEnabled(true);
		} else {
			viewPager.setScrollEnabled(false);
		}
		return super.onTouchEvent(ev);
	}
}
