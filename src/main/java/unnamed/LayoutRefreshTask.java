/*
 * Posted Runnable that tells RichTextView to ignore its next measure pass, then asks for a fresh
 * layout; the flag is set before the layout request.
 */
package unnamed;

import com.belbefen.android.uicomponent.RichTextView;

/**
 * 测量后按新文字重新布局一次；跳过由此引起的下一次测量的重发
 */
public final class LayoutRefreshTask implements Runnable {
	final RichTextView view;

	public LayoutRefreshTask(RichTextView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		RichTextView.skipNextMeasure(view);
		view.requestLayout();
	}
}
