/*
 * Opens a dialog of a category's properties when its row is tapped, ignoring categories of type 0.
 * The dialog's choice goes to a PropChoiceListener that holds the tapped position.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

import java.util.List;

public final class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {
	final ChooseSetInfoView chooseView;
	
	
	public CategoryItemClickListener2(ChooseSetInfoView cv) {
		chooseView = cv;
	}


	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		if(((GoodsSetCategoryInfo) chooseView.goodsInfo.getSetCategoryInfos().get(pos)).getType() == 0) {
			//类别是0的不让点
			return;
		}
		//弹出个对话框去
		String[] propNames = new String[((GoodsSetCategoryInfo) chooseView.goodsInfo.getSetCategoryInfos().get(pos)).getPropInfos().size()];
		int propIndex = 0;
		for (GoodsSetPropInfo prop : (List<GoodsSetPropInfo>) ((GoodsSetCategoryInfo) chooseView.goodsInfo.getSetCategoryInfos().get(pos)).getPropInfos()) {
			// A null or empty price shows the name alone; otherwise the price follows in brackets,
			// so name M with price 5 reads M(￥5).
			if(prop.getPrice() == null || "".equals(prop.getPrice()))
				propNames[propIndex] = prop.getPropName();
			else
				propNames[propIndex] = prop.getPropName() + "(￥"+ prop.getPrice() +")";
			
			propIndex++;
		}
		// Items keep the order of getPropInfos(), so the chosen index maps straight back to a
		// property.
		new AlertDialog.Builder(chooseView.context).setItems(propNames, new PropChoiceListener(CategoryItemClickListener2.this, pos)).create().show();

	}

}
