/*
 * Handles the add button of a list row. It raises the row's shop count by one and copies that
 * count and the row's set entries onto the first cart item with the same goods id. It then
 * notifies the cart listener, writes the row back and posts message 0 to the adapter handler. For
 * set goods it also appends a new set entry and collapses the older ones. When no cart item
 * matches, only the row's count changes.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.Iterator;
import java.util.List;

final class GoodsAddClickListener implements OnClickListener {

	final PointGoodsListAdapter adapter;
	final int position;

	GoodsAddClickListener(PointGoodsListAdapter adapter, int i) {
		this.adapter = adapter;
		position = i;
	}

	public final void onClick(View view) {
		GoodsInfo goodsinfo = (GoodsInfo) adapter.goodsList.get(position);
		goodsinfo.setShopNum(1 + goodsinfo.getShopNum());

		int j = 0;
		// j is the index of the current cart item, so set(j) replaces the match in place.
		for (GoodsInfo goodsinfo1 : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
			if (goodsinfo1.getGoodsId() != goodsinfo.getGoodsId()) {
				j++;
				continue;
			}
			if (goodsinfo.isSet()) {
				// 新增一份套餐，默认选中每个分类的第一个属性
				GoodsSetPropInfo goodssetpropinfo[] = new GoodsSetPropInfo[goodsinfo1
						.getSetCategoryInfos().size()];
				int propIndex = 0;
				for (Iterator iterator = goodsinfo.getSetCategoryInfos()
						.iterator(); iterator.hasNext(); propIndex++) {
					GoodsSetCategoryInfo goodssetcategoryinfo = (GoodsSetCategoryInfo) iterator
							.next();
					// Each new entry defaults to the first prop of every category, so every
					// category needs at least one prop.
					goodssetpropinfo[propIndex] = (GoodsSetPropInfo) goodssetcategoryinfo
							.getPropInfos().get(0);
				}

				// Collapse every expanded entry so only the new one is open.
				for (int k = 0; k < goodsinfo.buyPointSetInfos.size(); k++) {
					BuyPointSetInfo buypointsetinfo1 = (BuyPointSetInfo) goodsinfo.buyPointSetInfos
							.get(k);
					if (buypointsetinfo1.isOpenProp()) {
						buypointsetinfo1.setOpenProp(false);
						goodsinfo.buyPointSetInfos.set(k, buypointsetinfo1);
					}
				}

				BuyPointSetInfo buypointsetinfo = new BuyPointSetInfo(
						true, goodssetpropinfo);
				goodsinfo.buyPointSetInfos.add(buypointsetinfo);
			}
			// This assigns the same list object, so later changes to the row's entries also show
			// on the cart item.
			goodsinfo1.buyPointSetInfos = goodsinfo.buyPointSetInfos;
			goodsinfo1.setShopNum(goodsinfo.getShopNum());
			PointShoppingActivity.shoppingCart.set(j, goodsinfo1);
			break;
		}

		adapter.cartChangeListener.onCartUpdated();
		adapter.goodsList.set(position, goodsinfo);
		adapter.handler.sendEmptyMessage(0);
	}
}
