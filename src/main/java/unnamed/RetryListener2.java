/*
 * Retry callback for the network error view of ListPointCatGoodsActivity. It reruns the activity's
 * goods query through the static fetchGoods accessor and changes no view state itself.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;

public final class RetryListener2 implements RefreshCallback {
    final ListPointCatGoodsActivity activity;
    
  //--------------------------------------------
    
    public RetryListener2(ListPointCatGoodsActivity activity) {
        this.activity = activity;
    }
    
  //--------------------------------------------
    
    @Override
    public final void onRetry() {
        //重新执行查询
        ListPointCatGoodsActivity.fetchGoods(activity);
    }
}
