/*
 * Click listener that closes the about screen by finishing the AboutActivity instance handed to
 * its constructor.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.AboutActivity;

/**
 * 点击事件，关闭关于我们界面
 *
 */
public final class AboutCloseListener implements View.OnClickListener {

	final AboutActivity activity;
	
	public AboutCloseListener(AboutActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View arg0) {
		activity.finish();
	}
	
}
