/*
 * Applies message codes to the seller screen on the thread whose Looper the handler was created
 * on. Code 1 shows the loaded seller detail, code 2 offers a retry, codes 3 and 6 change the
 * follow state and the title button, and codes 4 and 5 only close the loading dialog.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity.*;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

public final class FavoriteHandler extends Handler {
	
	final OnlineShoppingSellerActivity activity;
	
	public FavoriteHandler(OnlineShoppingSellerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 1:
			showSellerDetail(activity);
			// The error view is hidden and the scroll view shown only after showSellerDetail has
			// run.
			getNetErrorView(activity).setVisibility(View.GONE);
			getScrollView(activity).setVisibility(View.VISIBLE);
			break;

		case 2:
			getNetErrorView(activity).showRefresh();
			break;

		case 3:
			ToastUtil.show(activity, "关注商家成功！");
			getLoadingDialog(activity).cancel();
			// is_favorite matches the title button. It is 1 after following, and case 6 sets it
			// back to 0 with the follow label.
			getSellerData(activity).is_favorite = 1;
			getTitleView(activity).settingButton.setBackgroundResource(R.drawable.strore_seller_cancel_collect_btn_selector);
			getTitleView(activity).settingButton.setText("取消关注");
			break;

		case 4:
			getLoadingDialog(activity).cancel();
			break;

		case 5:
			getLoadingDialog(activity).cancel();
			break;
		// 取消关注成功
		case 6:
			getLoadingDialog(activity).cancel();
			ToastUtil.show(activity, "取消关注成功！");
			getSellerData(activity).is_favorite = 0;
			getTitleView(activity).settingButton.setBackgroundResource(R.drawable.strore_seller_collect_btn_selector);
			getTitleView(activity).settingButton.setText("关注");
		default:
			break;

		}
	}

}
