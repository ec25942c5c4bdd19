/*
 * Toggles whether one chosen set of a goods row shows its property choices, then redraws the list.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;

final class PropToggleListener implements View.OnClickListener {
    final PointGoodsListAdapter adapter;
    final int subPosition;
    final int position;

    PropToggleListener(PointGoodsListAdapter adapter2, int i, int i2) {
        this.adapter = adapter2;
        this.subPosition = i;
        this.position = i2;
    }

    @Override
    public final void onClick(View v) {
        Log.d(this.adapter.TAG, "click item=" + this.subPosition);
        GoodsInfo goods = (GoodsInfo) this.adapter.goodsList.get(this.position);
        BuyPointSetInfo subGoods = (BuyPointSetInfo) goods.buyPointSetInfos.get(this.subPosition);
        // Example: tapping set 2 while set 0 is open makes the loop close set 0, and then set 2
        // flips to open; tapping a set that is already open just closes it.
        if (!subGoods.isOpenProp()) {
            // only one set may show its properties at a time
            for (int j = 0; j < goods.buyPointSetInfos.size(); j++) {
                BuyPointSetInfo otherSub = (BuyPointSetInfo) goods.buyPointSetInfos.get(j);
                if (otherSub.isOpenProp()) {
                    otherSub.setOpenProp(false);
                    goods.buyPointSetInfos.set(j, otherSub);
                }
            }
        }
        // subGoods is read before the loop, but the loop only changes sets that are already open,
        // so it never touches this closed entry before the flip.
        subGoods.setOpenProp(!subGoods.isOpenProp());
        goods.buyPointSetInfos.set(this.subPosition, subGoods);
        // These set calls write the same objects back; the redraw is what makes the change
        // visible.
        this.adapter.goodsList.set(this.position, goods);
        this.adapter.notifyDataSetChanged();
    }
}
