/*
 * Background thread that unfollows the seller with the given remark and reports to the seller
 * screen's handler: message 6 when unfollowSeller returns true, and 5 otherwise.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

/**
 * \u53D6\u6D88\u6536\u85CF\u5546\u5BB6\u7684\u540E\u53F0\u7EBF\u7A0B
 *
 */
public final class SellerFavoriteRemoveThread extends Thread {
	
	final OnlineShoppingSellerActivity activity;
	
	final String remark;

	public SellerFavoriteRemoveThread(OnlineShoppingSellerActivity activity, String remark) {
		this.activity = activity;
		this.remark = remark;
	}

	@Override
	public final void run() {
		boolean remove = OnlineShoppingSellerActivity.getAlertHelper(activity).unfollowSeller(
				OnlineShoppingSellerActivity.getSellerInfo(activity).getSellerNo(), remark);
		// The success and failure codes come in the reverse order of SellerFavoriteAddThread's 3
		// and 4.
		if (remove) {
			OnlineShoppingSellerActivity.getHandler(activity).sendEmptyMessage(6);
		} else {
			OnlineShoppingSellerActivity.getHandler(activity).sendEmptyMessage(5);
		}
	}

}
