/*
 * A list footer that switches between a progress indicator and a clickable text label. The
 * constructor inflates common_footer_layout, routes clicks on the text to a ClickDelegateListener
 * holding this footer, and starts in the loading state. showText and showLoading swap which child
 * is visible and keep showingText in step, so callers can ask which state is showing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

public final class LoadMoreFooter extends LinearLayout {

	/**
	 * True only while the text label, not the progress indicator, is visible.
	 */
	private boolean showingText = false;
	public LoadMoreCallback listener;

	private LinearLayout footerView;
	private TextView footerText;
	private FrameLayout progressBar;

	public LoadMoreFooter(Context context) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		footerView = (LinearLayout) inflater.inflate(
				R.layout.common_footer_layout, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_tv);
		progressBar = (FrameLayout) footerView.findViewById(R.id.footer_pb);
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		// Only the text label gets a click listener, so taps on the progress indicator do nothing.
		footerText.setOnClickListener(new ClickDelegateListener(this));
		showLoading();
	}

	public final void showText() {
		this.showingText = true;
		footerText.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	public final void setListener(LoadMoreCallback listener) {
		this.listener = listener;
	}

	public final void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
		footerText.setVisibility(View.GONE);
		this.showingText = false;
	}

	public final boolean isShowingText() {
		return this.showingText;
	}
}
