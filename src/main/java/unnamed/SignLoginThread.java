/*
 * Runs off the UI thread. It queries the purse summaries with the token and stores them on
 * ChooseAccountActivity. It then downloads each channel logo into the activity's logo cache and
 * finally sends message 1 to its UI handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;
import com.belbefen.gouxiangle.business.purse.domain.MyPaytagSummary;

import java.util.ArrayList;
import java.util.List;

/** 用签名登录的token查询我的账户，下载渠道logo后通知界面 */
public final class SignLoginThread extends Thread {
	final ChooseAccountActivity activity;
	final String token;

	public SignLoginThread(ChooseAccountActivity activity, String token) {
		this.activity = activity;
		this.token = token;
	}

	@Override
	public final void run() {
		List list = MyPurseLogic.queryPurseSummary(token);
		// A null result becomes an empty list, so the loop and the screen always get a list.
		ChooseAccountActivity.setAccountList(activity, list == null ? new ArrayList() : list);
		for (Object o : ChooseAccountActivity.getAccountList(activity)) {
			String logo = ((MyPaytagSummary) o).getChannelLogo();
			// A logo is cached only when its URL is not null, the download succeeds and a bitmap
			// can be read. Otherwise that account simply has no cached logo.
			if (logo != null && ChooseAccountActivity.getImageLoader(activity).downloadImage(logo)) {
				Bitmap bitmap = ChooseAccountActivity.getImageLoader(activity).getBitmap(logo);
				if (bitmap != null)
					ChooseAccountActivity.getLogoCache(activity).put(logo, bitmap);
			}
		}
		// Sent only after every download attempt has finished, so the screen sees the finished
		// logo cache.
		ChooseAccountActivity.getUiHandler(activity).sendEmptyMessage(1);
	}
}
