/*
 * Removes one chosen set when the delete button of its row is tapped.
 */
package unnamed;

import android.view.View;

final class DeleteClickListener2 implements View.OnClickListener{
	final BuyPointSetAdapter parent;
	final int position;
	DeleteClickListener2(BuyPointSetAdapter p, int pos) {
		parent= p;
		position = pos;
	}
	@Override
	public void onClick(View v) {
		// After removal the shop number is set to the new list size before the callback and the
		// redraw.
		parent.goodsInfo.buyPointSetInfos.remove(position);
		parent.goodsInfo.setShopNum(parent.goodsInfo.buyPointSetInfos.size());
		parent.callback.onCartChanged();
		parent.notifyDataSetInvalidated();
	}
}
