package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.android.uicomponent.StartUrlWebActivity;
import com.belbefen.gouxiangle.business.more.ui.AboutActivity;

public final class AboutWebListener implements View.OnClickListener {

	final AboutActivity activity;

	public AboutWebListener(AboutActivity activity) {
		this.activity = activity;
	}

	//点击进入到关于我们的网页
	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent(activity, StartUrlWebActivity.class);
		intent.putExtra("url", AppConfig.copyrightUrl);
		// Started for result with request code 1, so any result returns to AboutActivity tagged
		// with that code.
		activity.startActivityForResult(intent, 1);
	}
	
}
