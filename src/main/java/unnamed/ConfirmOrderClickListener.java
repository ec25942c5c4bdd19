/*
 * Confirm button in the cart screen's dialog: it cancels the dialog, then opens the confirm screen
 * with request code 1, passing the seller info and the trimmed leave-word text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;

/**
 * 积分商品确认购物按钮点击监听器
 *
 */
public final class ConfirmOrderClickListener implements View.OnClickListener {
	
	final PointShoppingCartActivity activity;

	public ConfirmOrderClickListener(PointShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		PointShoppingCartActivity.getConfirmDialog(activity).cancel();
		Intent intent = new Intent(activity, PointShoppingConfirmActivity.class);
		// personNum is always sent empty and isOnLineMode is always false here, whatever mode the
		// cart screen is in.
		intent.putExtra("personNum", "");
		intent.putExtra("isOnLineMode", false);
		intent.putExtra("sellerInfo", PointShoppingCartActivity.getSellerInfo(activity));
		intent.putExtra("leaveWord", PointShoppingCartActivity.getLeaveWordEdit(activity).getText().toString().trim());
		activity.startActivityForResult(intent, 1);
	}

}
