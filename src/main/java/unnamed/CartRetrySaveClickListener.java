package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

public final class CartRetrySaveClickListener implements View.OnClickListener {
    final PointShoppingCartActivity activity;

    public CartRetrySaveClickListener(PointShoppingCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PointShoppingCartActivity.getLoadingDialog(this.activity).show("正在保存点单...");
        PointShoppingCartActivity.getRetryDialog(this.activity).cancel();
        // Same arguments as CartSaveClickListener: pay mode is "0" in online mode and "1"
        // otherwise, and the fourth argument is always an empty string.
        PointShoppingCartActivity.saveOrder(this.activity, LoginInfoHelper.getTagInfo(this.activity), PointShoppingCartActivity.getLeaveWordEdit(this.activity).getText().toString().trim(), "", PointShoppingCartActivity.isOnLineMode(this.activity) ? "0" : "1", LoginManager.getToken(this.activity));
    }
}
