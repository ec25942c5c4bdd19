/*
 * Background thread that follows the seller with the given remark and reports to the seller
 * screen's handler: message 3 when followSeller returns true, and 4 otherwise.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

/**
 * \u6536\u85CF\u5546\u5BB6\u7684\u540E\u53F0\u7EBF\u7A0B
 *
 */
public final class SellerFavoriteAddThread extends Thread {
	
	final OnlineShoppingSellerActivity activity;
	
	final String remark;

	public SellerFavoriteAddThread(OnlineShoppingSellerActivity activity, String remark) {
		this.activity = activity;
		this.remark = remark;
	}

	@Override
	public final void run() {
		// The seller number is read from the activity when the thread runs, not when it is
		// created.
		if (OnlineShoppingSellerActivity.getAlertHelper(activity).followSeller(OnlineShoppingSellerActivity.getSellerInfo(activity).getSellerNo(), remark)) {
			OnlineShoppingSellerActivity.getHandler(activity).sendEmptyMessage(3);
		} else {
			OnlineShoppingSellerActivity.getHandler(activity).sendEmptyMessage(4);
		}
	}

}
