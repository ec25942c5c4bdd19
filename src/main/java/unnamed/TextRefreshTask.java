/*
 * Calls requestLayout on the RichTextView so that the view is measured again.
 */
package unnamed;

import com.belbefen.android.uicomponent.RichTextView;

/**
 * 新文字在下一次测量时解析，故请求重新布局
 */
public final class TextRefreshTask implements Runnable {
	final RichTextView view;

	public TextRefreshTask(RichTextView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.requestLayout();
	}
}
