/*
 * Opens the detail screen when a row's thumbnail is tapped. It wraps the tapped item's goods id in
 * a new GoodsDetailInfo and starts GoodsDetailActivity for a result with request code 1. The
 * showType extra 2 is passed along unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.GoodsDetailInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

/** 列表项图片点击事件监听器类 */
final class GoodsDetailClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final int position;
    
  //---------------------------------------------------
    
    GoodsDetailClickListener(GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
  //---------------------------------------------------
    
    @Override
    public final void onClick(View v) {
        
        GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();

        final GoodsInfo goods = (GoodsInfo) adapter.goodsList.get(position);

        goodsDetailInfo.setGoodsId(goods.getGoodsId());

        // adapter.context has to be an Activity, because the call below casts it; any other
        // Context type would throw ClassCastException.
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);

        intent.putExtra("goodsDetailInfo", goodsDetailInfo);

        intent.putExtra("showType", 2);

        ((Activity) adapter.context).startActivityForResult(intent, 1);
    }
}
