/*
 * Handles the cancel button of the delete confirmation: it closes the dialog taken from the cart
 * activity and leaves every cart item untouched.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnLineShoppingCartActivity;

/**
 * 点击删除确认-取消按钮监听器
 */
public final class CartDeleteCancelClickListener implements View.OnClickListener {
	final OnLineShoppingCartActivity activity;

	public CartDeleteCancelClickListener(OnLineShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OnLineShoppingCartActivity.getConfirmDialog(activity).cancel();
	}
}
