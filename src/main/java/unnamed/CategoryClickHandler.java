/*
 * Opens the goods list for a clicked category, passing the category id, the seller info, the
 * online-mode flag and a title. The title is the category name looked up by position in the
 * activity's category list. The goods list starts with request code 1, so its result returns to
 * the category screen.
 */
package unnamed;

import android.content.Intent;

import com.belbefen.gouxiangle.business.goods.ui.ListPointCatGoodsActivity;
import com.belbefen.gouxiangle.business.store.domain.CategoryInfo;
import com.belbefen.gouxiangle.business.store.ui.PointGoodsCategoryActivity;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u70B9\u51FB\u4E8B\u4EF6\u76D1\u63A7\u5668
 *
 */
public final class CategoryClickHandler implements CategoryClickListener {
	
	final PointGoodsCategoryActivity activity;

	public CategoryClickHandler(PointGoodsCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCategoryClick(String category, int position) {
		Intent intent = new Intent(activity, ListPointCatGoodsActivity.class);
		intent.putExtra("categoryId", category);
		intent.putExtra("sellerInfo", PointGoodsCategoryActivity.getSellerInfo(activity));
		// position must index the same list the adapter shows, or the title will come from another
		// category.
		intent.putExtra("titleName", ((CategoryInfo) PointGoodsCategoryActivity.getCategories(activity).get(position)).getcName());
		intent.putExtra("isOnLineMode", PointGoodsCategoryActivity.isOnLineMode(activity));
		activity.startActivityForResult(intent, 1);
	}

}
