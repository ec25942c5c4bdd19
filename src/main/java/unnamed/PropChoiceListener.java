/*
 * Stores the property picked in a category dialog: which indexes that category's getPropInfos(),
 * and the prop goes into the matching slot of the chooser's goods-props array.
 * notifyDataSetChanged then redraws the rows with the new pick.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

final class PropChoiceListener implements DialogInterface.OnClickListener {
		final CategoryItemClickListener2 parent;
		final int categoryIndex;
		PropChoiceListener(CategoryItemClickListener2 parent, int pos) {
			this.parent = parent;
			categoryIndex = pos;
		}
		@Override
		public void onClick(DialogInterface dialog, int which) {
			parent.chooseView.buyPointSetInfo.getGoodsProps()[categoryIndex] = (GoodsSetPropInfo) ((GoodsSetCategoryInfo) parent.chooseView.goodsInfo.getSetCategoryInfos().get(categoryIndex)).getPropInfos().get(which);
			parent.chooseView.adapter.notifyDataSetChanged();
		}
	}
