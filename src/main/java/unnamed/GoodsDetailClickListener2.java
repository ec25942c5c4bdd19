/*
 * Opens GoodsDetailActivity for the goods at a fixed adapter position, passing a GoodsDetailInfo
 * that holds only the goods id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.GoodsDetailInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

final class GoodsDetailClickListener2 implements View.OnClickListener {
    final PointGoodsListAdapter adapter;
    final int position;

    GoodsDetailClickListener2(PointGoodsListAdapter adapter2, int i) {
        this.adapter = adapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();
        goodsDetailInfo.setGoodsId(((GoodsInfo) this.adapter.goodsList.get(this.position)).getGoodsId());
        Intent intent = new Intent(this.adapter.context, GoodsDetailActivity.class);
        intent.putExtra("goodsDetailInfo", goodsDetailInfo);
        // showType, canPoint and canCollect are fixed for every row opened from this adapter.
        intent.putExtra("showType", 1);
        intent.putExtra("canPoint", false);
        intent.putExtra("canCollect", true);
        // This uses the adapter's context with plain startActivity, so no result comes back,
        // unlike the row-tap path in GoodsItemClickListener.
        this.adapter.context.startActivity(intent);
    }
}
