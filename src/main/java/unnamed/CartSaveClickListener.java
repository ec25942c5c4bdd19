package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

public final class CartSaveClickListener implements View.OnClickListener {
    final PointShoppingCartActivity activity;

    public CartSaveClickListener(PointShoppingCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PointShoppingCartActivity.getLoadingDialog(this.activity).show("正在保存点单...");
        // Online mode maps to pay mode "0" and any other mode to "1".
        PointShoppingCartActivity.saveOrder(this.activity, LoginInfoHelper.getTagInfo(this.activity), PointShoppingCartActivity.getLeaveWordEdit(this.activity).getText().toString().trim(), "", PointShoppingCartActivity.isOnLineMode(this.activity) ? "0" : "1", LoginManager.getToken(this.activity));
    }
}
