/*
 * Dialog that edits one point-goods entry through a BuyPointSetAdapter. As the adapter's change
 * listener, it syncs the edited goods into both the caller's list and the shared
 * PointShoppingActivity.shoppingCart.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ListView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

import java.util.List;

/**
 * 积分商品编辑对话框
 * 
 */
public final class PointGoodsEditDialog extends Dialog implements
		PointCartChangeListener {

	private ListView lv;

	private GoodsInfo goods;

	private int position;

	private List goodsList;

	public PointGoodsEditDialog(Context context, List goodsList, int position) {
		super(context, R.style.Theme_AlertDialog);
		// This call must come before setContentView, because Android only accepts window features
		// before the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.goodsList = goodsList;
		this.position = position;
		this.goods = (GoodsInfo) goodsList.get(position);
		setContentView(R.layout.common_delete_dialog_layout);
		lv = (ListView) findViewById(R.id.delete_dialog_lv);
		lv.setAdapter(new BuyPointSetAdapter(goods, context,
				PointGoodsEditDialog.this));
	}

	private void refreshAdapter(Context context) {
		lv.setAdapter(new BuyPointSetAdapter(goods, context,
				PointGoodsEditDialog.this));
	}

	@Override
	public final void onCartChanged() {
		int i = 0;
		// Cart entries are matched by goods id, with the index tracked by hand so the entry can be
		// removed or replaced in place.
		for (GoodsInfo info : (List<GoodsInfo>) PointShoppingActivity.shoppingCart) {
			if (info.getGoodsId() == goods.getGoodsId()) {
				if (goods.getShopNum() == 0) {
					goodsList.set(position, goods);
					// The return right after this removal means the for-each iterator is never
					// advanced after the list changes. A quantity of 0 also closes the dialog.
					PointShoppingActivity.shoppingCart.remove(i);
					cancel();
				} else {
					info.setShopNum(goods.getShopNum());
					info.buyPointSetInfos = goods.buyPointSetInfos;
					PointShoppingActivity.shoppingCart.set(i, info);
					goodsList.set(position, goods);
				}
				return;
			}
			i++;
		}
	}
}
