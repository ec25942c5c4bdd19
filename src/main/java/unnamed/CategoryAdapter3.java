/*
 * Lists the set categories of the goods in a ChooseSetInfoView, each as a padded name plus either
 * its single fixed property or the property picked so far. Picks come from
 * chooseView.buyPointSetInfo.getGoodsProps(), indexed by the same position as the category list,
 * so both must keep the same length and order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

public final class CategoryAdapter3 extends BaseAdapter {
	final ChooseSetInfoView chooseView;
	
	private int nameWidth;

	public CategoryAdapter3(ChooseSetInfoView cv, int w) {
		chooseView = cv;
		nameWidth = w;
	}

	@Override
	public int getCount() {
		return chooseView.goodsInfo.getSetCategoryInfos().size();
	}

	@Override
	public Object getItem(int pos) {
		return pos;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View contentView, ViewGroup parent) {
		// No holder is kept, so the child views are looked up again on every call.
		if (contentView == null) {
			contentView = LayoutInflater
					.from(chooseView.context)
					.inflate(
							R.layout.goods_point_choose_prop_item_layout,
							null);

		}
		TextView item_name = (TextView) contentView.findViewById(R.id.prop_item_title);
		TextView item_value = (TextView) contentView.findViewById(R.id.prop_item_value);
		ImageView item_state = (ImageView) contentView.findViewById(R.id.prop_item_state);

		//填充数据到控件
		GoodsSetCategoryInfo info = (GoodsSetCategoryInfo) chooseView.goodsInfo.getSetCategoryInfos().get(pos);
		// Type 0 means one fixed property, shown with the state icon hidden; other types show the
		// current pick, or empty text until one is made, with the icon visible.
		if(info.getType() == 0) {
			//类别为0，就是一个单独的属性
			item_value.setText(((GoodsSetPropInfo) info.getPropInfos().get(0)).getPropName());
			item_state.setVisibility(View.GONE);
		} else {
			if(chooseView.buyPointSetInfo.getGoodsProps()[pos] != null) {
				item_value.setText(chooseView.buyPointSetInfo.getGoodsProps()[pos]
						.getPropName());
			} else {
				item_value.setText("");
			}
			item_state.setVisibility(View.VISIBLE);
		}
		
		String categoryName = info.getSetCategoryName();
		if(categoryName.length() < nameWidth) {
			// The bound is recomputed from the growing name, so each pass adds 8 spaces until the
			// name is long enough: nameWidth 4 and a 2-character name give one pass.
			for (int i = 0; i < nameWidth - categoryName.length(); i++) {
				categoryName += "        ";
			}
		}  
		item_name.setText(categoryName+"：");
		return contentView;
	}

}
