/*
 * Opens the order confirmation screen from the cart when clicked, passing along the cart's mode,
 * its seller info and the trimmed leave-word text.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;

public final class CartConfirmClickListener implements View.OnClickListener {
    final PointShoppingCartActivity activity;

    public CartConfirmClickListener(PointShoppingCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PointShoppingConfirmActivity.class);
        // personNum is always sent as an empty string.
        intent.putExtra("personNum", "");
        intent.putExtra("isOnLineMode", PointShoppingCartActivity.isOnLineMode(this.activity));
        intent.putExtra("sellerInfo", PointShoppingCartActivity.getSellerInfo(this.activity));
        intent.putExtra("leaveWord", PointShoppingCartActivity.getLeaveWordEdit(this.activity).getText().toString().trim());
        // Started for a result with request code 1, so the cart activity receives whatever code
        // the confirm screen sets when it closes, for example 100 from ConfirmBackClickListener.
        this.activity.startActivityForResult(intent, 1);
    }
}
