/*
 * Lets the user swap one category's property in the set-edit panel. Tapping a category row lists
 * its properties, with prices, in a dialog. The choice is written into the props array of the set
 * being edited, and then the panel's adapter redraws.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;

import java.util.List;

/**
 * 套餐修改面板中点击某一大类：弹出该大类的属性供重新选择（类型0的大类不可选）
 */
public final class SetCategoryItemClickListener implements AdapterView.OnItemClickListener {
	final UpdateSetInfoView view;

	public SetCategoryItemClickListener(UpdateSetInfoView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, final int pos, long id) {
		// The row position is used directly as the category index, so the rows must follow the
		// order of getSetCategoryInfos.
		final GoodsSetCategoryInfo category = UpdateSetInfoView.getGoodsInfo(view).getSetCategoryInfos().get(pos);
		// Type 0 categories are fixed, so a tap on one opens nothing.
		if (category.getType() == 0) {
			return;
		}
		List<GoodsSetPropInfo> props = category.getPropInfos();
		String[] propNames = new String[props.size()];
		for (int i = 0; i < propNames.length; i++) {
			GoodsSetPropInfo prop = props.get(i);
			// A null or empty price shows the bare name. A price of "5" gives "name(￥5)".
			propNames[i] = (prop.getPrice() == null || "".equals(prop.getPrice())) ? prop.getPropName() : prop.getPropName() + "(￥" + prop.getPrice() + ")";
		}
		new AlertDialog.Builder(UpdateSetInfoView.contextOf(view)).setItems(propNames, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The set is looked up when a choice is made, using the goods index at that moment
				// rather than when the dialog opened.
				BuyPointSetInfo setInfo = (BuyPointSetInfo) UpdateSetInfoView.getGoodsInfo(view).buyPointSetInfos.get(UpdateSetInfoView.getGoodsIndex(view));
				// pos also indexes the goods props array, so that array holds one slot per
				// category in the same order. which indexes the category's prop list in the order
				// the dialog shows it.
				setInfo.getGoodsProps()[pos] = category.getPropInfos().get(which);
				UpdateSetInfoView.adapterOf(view).notifyDataSetChanged();
			}
		}).create().show();
	}
}
