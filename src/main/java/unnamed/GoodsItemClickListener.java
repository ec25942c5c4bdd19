/*
 * Row click handler for the goods list view. It opens the detail screen for the tapped goods with
 * startActivityForResult and request code 1, so the hosting activity gets a result back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.goods.domain.GoodsDetailInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

final class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsListView2 parent;

    GoodsItemClickListener(GoodsListView2 goodsListView2) {
        this.parent = goodsListView2;
    }

    @Override
    public final void onItemClick(AdapterView parentView, View view, int position, long id) {
        // the footer row lies past the end of the goods list
        if (position < this.parent.goodsList.size()) {
            GoodsDetailInfo goodsDetailInfo = new GoodsDetailInfo();
            goodsDetailInfo.setGoodsId(((GoodsInfo) this.parent.goodsList.get(position)).getGoodsId());
            Intent intent = new Intent(this.parent.context, GoodsDetailActivity.class);
            intent.putExtra("goodsDetailInfo", goodsDetailInfo);
            intent.putExtra("showType", 1);
            ((Activity) this.parent.context).startActivityForResult(intent, 1);
        }
    }
}
