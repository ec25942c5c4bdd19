/*
 * Handles a choice in the share dialog by starting WXSendActivity with the page URL, title,
 * description and picture URL as extras. The chosen index decides only the isTimelineCb flag.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belbefen.gouxiangle.wxapi.WXSendActivity;

/**
 * 分享选项：0 微信好友，1 微信朋友圈，交给WXSendActivity发送
 */
public final class ShareItemListener implements DialogInterface.OnClickListener {
	final Activity activity;
	final String url;
	final String title;
	final String description;
	final String picUrl;

	public ShareItemListener(Activity activity, String url, String title, String description, String picUrl) {
		this.activity = activity;
		this.url = url;
		this.title = title;
		this.description = description;
		this.picUrl = picUrl;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, WXSendActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.putExtra("description", description);
		intent.putExtra("picUrl", picUrl);
		// Only index 1 sets the flag to true. Index 0, or any other index, sends it as false.
		intent.putExtra("isTimelineCb", which == 1);
		activity.startActivity(intent);
	}
}
