/*
 * Records a point set chosen for the goods item at a given index and syncs the shared cart. The
 * set is appended to that item's set list, the shop count is made equal to the list size, and the
 * item is written back into the activity's goods list. The item then goes into the static shopping
 * cart of PointShoppingActivity: it replaces the first entry with the same goods id, or is
 * appended if none matches. Finally the current page's cart state and the bottom bar are refreshed
 * and the interrupt view is hidden.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.Iterator;

public final class BuyPointSetListener implements SetChoiceListener {
    final ListPointCatGoodsActivity activity;

    public BuyPointSetListener(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetChosen(BuyPointSetInfo buyPointSetInfo, int index) {
        boolean flag = false;
        GoodsInfo goodsInfo = (GoodsInfo) activity.goodsList.get(index);
        goodsInfo.buyPointSetInfos.add(buyPointSetInfo);
        // The shop count is the number of chosen sets, so after the third choice for one goods
        // item it is 3.
        goodsInfo.setShopNum(goodsInfo.buyPointSetInfos.size());
        activity.goodsList.set(index, goodsInfo);
        int k = 0;
        // k counts the entries skipped before the first entry with a matching goods id, so k is
        // that entry's index when flag becomes true.
        Iterator iterator = PointShoppingActivity.shoppingCart.iterator();
        do
        {
            if (!iterator.hasNext()) {
                break;
            }
            GoodsInfo goodsInfo1 = (GoodsInfo) iterator.next();
            if (goodsInfo1.getGoodsId() == goodsInfo.getGoodsId()) {
                flag = true;
                break;
            }
            k++;
        } while (true);
        Log.d("TTTest", (new StringBuilder("size=")).append(PointShoppingActivity.shoppingCart.size()).toString());
        // With no match the item is appended; with a match, set(k, ...) overwrites the old cart
        // entry, so the cart size stays the same.
        if (!flag) {
            PointShoppingActivity.shoppingCart.add(goodsInfo);
        } else {
            PointShoppingActivity.shoppingCart.set(k, goodsInfo);
        }
        Log.d("TTTest", (new StringBuilder("size2=")).append(PointShoppingActivity.shoppingCart.size()).toString());
        ((PointGoodsItemView) activity.pageAdapters.get(activity.currentIndex)).refreshCartState();
        ListPointCatGoodsActivity.updateBottomBar(activity);
        ListPointCatGoodsActivity.getInterruptView(activity).setVisibility(View.GONE);
    }
}
