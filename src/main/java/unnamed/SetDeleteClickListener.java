/*
 * Delete action in UpdateSetInfoView. It removes one chosen set from the goods being edited and
 * keeps the goods' quantity equal to its number of sets. It then updates the static cart, tells
 * the view's callback if one is set, and hides the view.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.List;

public final class SetDeleteClickListener implements View.OnClickListener {
    final UpdateSetInfoView view;

    public SetDeleteClickListener(UpdateSetInfoView updateSetInfoView) {
        this.view = updateSetInfoView;
    }

    @Override
    public final void onClick(View v) {
        if (UpdateSetInfoView.getGoodsInfo(this.view).buyPointSetInfos.size() == 1) {
            // removing the last set takes the goods out of the cart
            UpdateSetInfoView.getGoodsInfo(this.view).buyPointSetInfos.clear();
            UpdateSetInfoView.getGoodsInfo(this.view).setShopNum(0);
            PointShoppingActivity.shoppingCart.remove(UpdateSetInfoView.getGoodsInfo(this.view));
            // The callback is optional and is checked for null on both paths.
            if (UpdateSetInfoView.getCallback(this.view) != null) {
                UpdateSetInfoView.getCallback(this.view).onCartChanged();
            }
            this.view.hide();
            return;
        }
        List subGoods = UpdateSetInfoView.getGoodsInfo(this.view).buyPointSetInfos;
        Log.d("OOO", new StringBuilder().append(subGoods.size()).append("-->").toString());
        subGoods.remove(UpdateSetInfoView.getGoodsIndex(this.view));
        Log.d("OOO", new StringBuilder().append(subGoods.size()).append("-->2").toString());
        UpdateSetInfoView.getGoodsInfo(this.view).buyPointSetInfos = subGoods;
        // The quantity follows the set count: with 3 sets, deleting one leaves 2 sets and shopNum
        // 2.
        UpdateSetInfoView.getGoodsInfo(this.view).setShopNum(UpdateSetInfoView.getGoodsInfo(this.view).buyPointSetInfos.size());
        // This replaces the cart slot at getSelectedIndex, so that index must point at this goods'
        // cart entry.
        PointShoppingActivity.shoppingCart.set(UpdateSetInfoView.getSelectedIndex(this.view), UpdateSetInfoView.getGoodsInfo(this.view));
        if (UpdateSetInfoView.getCallback(this.view) != null) {
            UpdateSetInfoView.getCallback(this.view).onCartChanged();
        }
        this.view.hide();
    }
}
