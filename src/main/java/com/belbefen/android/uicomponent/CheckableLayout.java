/*
 * Makes a RelativeLayout act as a Checkable by forwarding isChecked, setChecked and toggle to a
 * CheckedTextView child found once inflation completes.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

public class CheckableLayout extends RelativeLayout implements Checkable {

	private CheckedTextView checkedTextView;

	private CheckableLayout(Context context) {
		super(context);
	}

	public CheckableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return checkedTextView != null ? checkedTextView.isChecked() : false;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final int childCount = this.getChildCount();
		// Only direct children are scanned, and later matches overwrite earlier ones, so the last
		// CheckedTextView wins. With none, isChecked returns false and the setters do nothing.
		for (int i = 0; i < childCount; i++) {
			final View child = this.getChildAt(i);
			if (child instanceof CheckedTextView) {
				checkedTextView = (CheckedTextView) child;
			}
		}
	}

	@Override
	public void setChecked(boolean checked) {
		if (checkedTextView != null) {
			checkedTextView.setChecked(checked);
		}
	}

	@Override
	public void toggle() {
		if (checkedTextView != null) {
			checkedTextView.toggle();
		}

	}

}
