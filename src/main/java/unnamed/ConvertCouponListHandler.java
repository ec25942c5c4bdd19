/*
 * Applies the result of a seller product load to ConvertCouponListActivity, reading and changing
 * the activity's views and coupon list through static accessors that take the activity. Products
 * arrive as a ready-made list. The seller header is filled from the SellerInfo the activity
 * already holds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.convertcoupon.ui.ConvertCouponListActivity;
import com.belbefen.gouxiangle.business.store.domain.SellerInfo;

import java.util.List;

/**
 * Runs on the looper of the thread that created it. QryMyProductThread sends 1 with the products,
 * 2 when loading failed, and 0 when there is no product list.
 */
public final class ConvertCouponListHandler extends Handler {
	final ConvertCouponListActivity activity;

	public ConvertCouponListHandler(ConvertCouponListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		default:
			return;

		case 1: // '\001'
			// This appends to whatever the list already held and does not replace it. An empty
			// list still hides the empty layout.
			ConvertCouponListActivity.getCouponList(activity).addAll((List) message.obj);
			ConvertCouponListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
			ConvertCouponListActivity.updateCouponViews(activity);
			return;

		case 2: // '\002'
			// Only the error view changes here. The empty layout keeps its previous visibility.
			ConvertCouponListActivity.getErrorAlertView(activity).showRefresh();
			return;

		case 0: // '\0'
			ConvertCouponListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			ConvertCouponListActivity.getErrorAlertView(activity).setVisibility(View.GONE);
			// Type 2 hides the seller header and skips filling it
			if (ConvertCouponListActivity.getType(activity) == 2) {
				ConvertCouponListActivity.getSellerInfoLayout(activity).setVisibility(View.GONE);
				return;
			}
			ConvertCouponListActivity.getSellerInfoLayout(activity).setVisibility(View.VISIBLE);
			// QryMyProductThread fills logo and name from product details only when a product list
			// arrives. On this empty path, this load set neither of them.
			ConvertCouponListActivity.getMerchantPicView(activity).setImageUrl(
					ConvertCouponListActivity.getSellerInfo(activity).getSellerLogo(),
					R.drawable.common_default_icon);
			TextView merchantNameView = ConvertCouponListActivity.getMerchantNameView(activity);
			SellerInfo sellerInfo = ConvertCouponListActivity.getSellerInfo(activity);
			merchantNameView.setText(sellerInfo.getSellerName());
			return;
		}
	}
}
