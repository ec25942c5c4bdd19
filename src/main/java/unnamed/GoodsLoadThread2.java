/*
 * Calls the activity's handleGoodsData on a separate thread with the seller number, the category
 * id as text, and the fixed arguments "1", "100", "1", "1".
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class GoodsLoadThread2 extends Thread {
    final ListPointCatGoodsActivity activity;

    public GoodsLoadThread2(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.handleGoodsData("1", "100", activity.seller.getSellerNo(), (new StringBuilder()).append(activity.categoryId).toString(), "1", "1");
    }
}
