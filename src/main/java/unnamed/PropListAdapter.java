/*
 * Shows one row per set category of the goods held by UpdateSetInfoView. Each row has the category
 * name padded to a width and the property chosen for the set copy picked by the view's goods
 * index. Every getView call reads the goods and the index fresh from the view, and rows are
 * recycled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;

/**
 * 套餐修改面板的属性列表：每个套餐大类一行，显示该份套餐当前选中的属性
 */
public final class PropListAdapter extends BaseAdapter {
	final UpdateSetInfoView view;
	private int nameWidth;

	public PropListAdapter(UpdateSetInfoView view, int nameWidth) {
		this.view = view;
		this.nameWidth = nameWidth;
	}

	@Override
	public int getCount() {
		return UpdateSetInfoView.getGoodsInfo(view).getSetCategoryInfos().size();
	}

	@Override
	public Object getItem(int pos) {
		// Items are only positions, so callers must read the row data from the view.
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = LayoutInflater.from(UpdateSetInfoView.contextOf(view)).inflate(R.layout.goods_point_choose_prop_item_layout, null);
		}
		TextView nameText = (TextView) contentView.findViewById(R.id.prop_item_title);
		TextView valueText = (TextView) contentView.findViewById(R.id.prop_item_value);
		ImageView stateImage = (ImageView) contentView.findViewById(R.id.prop_item_state);
		GoodsSetCategoryInfo info = UpdateSetInfoView.getGoodsInfo(view).getSetCategoryInfos().get(pos);
		// The set copy is chosen by the view's goods index, and its property array is indexed by
		// the same position as the category list.
		BuyPointSetInfo setInfo = (BuyPointSetInfo) UpdateSetInfoView.getGoodsInfo(view).buyPointSetInfos.get(UpdateSetInfoView.getGoodsIndex(view));
		// A property that has not been chosen (a null slot) shows as empty text.
		valueText.setText(setInfo.getGoodsProps()[pos] == null ? "" : setInfo.getGoodsProps()[pos].getPropName());
		// Categories of type 0 hide the state icon.
		stateImage.setVisibility(info.getType() == 0 ? View.GONE : View.VISIBLE);
		String categoryName = info.getSetCategoryName();
		// The loop runs nameWidth minus the starting name length times and adds eight spaces per
		// pass, so a 2-character name with nameWidth 4 gets 16 spaces; longer names get none.
		for (int i = categoryName.length(); i < nameWidth; i++) {
			categoryName += "        ";
		}
		nameText.setText(categoryName + "：");
		return contentView;
	}
}
