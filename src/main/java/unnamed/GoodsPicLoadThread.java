/*
 * Worker thread that fetches the gallery image list for a goods id and appends it to the picture
 * activity's list. It posts 1 on success and 2 when the fetch returns null.
 */
package unnamed;

import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;

import java.util.List;

public final class GoodsPicLoadThread extends Thread {
	public GoodsPicLoadThread(ListGoodsPicActivity activity, int i) {
		this.activity = activity;
		position = i;
	}

	@Override
	public final void run() {
		GoodsGalleyLogic logic = ListGoodsPicActivity.getHelper(activity);
		// The constructor's int is the id sent to fetchGallery, converted to a string.
		String goodsId = "" + position;
		List picList = logic.fetchGallery(goodsId, ListGoodsPicActivity.isProductId(activity));
		if (picList != null) {
			ListGoodsPicActivity.getGoodsPics(activity).addAll(picList);
			ListGoodsPicActivity.getHandler(activity).sendEmptyMessage(1);
		} else {
			ListGoodsPicActivity.getHandler(activity).sendEmptyMessage(2);
		}
	}

	final ListGoodsPicActivity activity;

	final int position;
}
