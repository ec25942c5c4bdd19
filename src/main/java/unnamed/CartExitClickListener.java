/*
 * Handles the exit button: sets result code 1 for the activity that launched the cart screen, then
 * finishes it. The result must be set before finish to be delivered.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnLineShoppingCartActivity;

/**
 * 点击退出按钮监听器
 */
public final class CartExitClickListener implements View.OnClickListener {
	final OnLineShoppingCartActivity activity;

	public CartExitClickListener(OnLineShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
