// Stand-in for the aphidmobile FlipView library's FlipViewController: shows its adapter's current page and flips (without animation) on setSelection.
package com.aphidmobile.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * There is no touch handling, so a drag never turns the page as it does in the library; only
 * setSelection changes it.
 */
public class FlipViewController extends AdapterView<Adapter> {
	private Adapter adapter;
	private int position;
	private View page;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			showPage();
		}

		@Override
		public void onInvalidated() {
			showPage();
		}
	};

	public FlipViewController(Context context) {
		super(context);
	}

	public FlipViewController(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		position = 0;
		page = null;
		showPage();
	}

	@Override
	public View getSelectedView() {
		return page;
	}

	@Override
	public int getSelectedItemPosition() {
		return position;
	}

	/** flips to the given page */
	@Override
	public void setSelection(int position) {
		if (adapter != null && position >= 0 && position < adapter.getCount() && position != this.position) {
			this.position = position;
			page = null;
			showPage();
		}
	}

	/** binds the page again if it is the one on screen */
	public void refreshPage(int position) {
		if (position == this.position) {
			showPage();
		}
	}

	private void showPage() {
		removeAllViewsInLayout();
		if (adapter == null || adapter.getCount() == 0) {
			page = null;
		} else {
			position = Math.min(position, adapter.getCount() - 1);
			page = adapter.getView(position, page, this);
			ViewGroup.LayoutParams lp = page.getLayoutParams();
			addViewInLayout(page, 0, lp != null ? lp : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT), true);
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (page != null) {
			page.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (page != null) {
			page.layout(0, 0, right - left, bottom - top);
		}
	}
}
