/*
 * Accepts a set choice only when every slot of the chosen-property array is filled; the first
 * empty slot triggers a toast naming its category and stops there. Otherwise the chooser is hidden
 * and any registered listener gets the filled BuyPointSetInfo with the chooser's index.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;
import com.belbefen.gouxiangle.business.goods.ui.ChooseSetInfoView;

public final class ConfirmClickListener implements View.OnClickListener {
	final ChooseSetInfoView chooseView;
	
	public ConfirmClickListener(ChooseSetInfoView cv) {
		chooseView = cv;
	}

	@Override
	public void onClick(View v) {
		//先检查每个类别是否都已选择
		GoodsSetPropInfo[] goodsSets = chooseView.buyPointSetInfo.getGoodsProps();
		// index tracks the array slot so the toast names the matching category.
		int index = 0;
		for (GoodsSetPropInfo info : goodsSets) {
			if(info == null) {
				ToastUtil.show(chooseView.context, "请选择"+ ((GoodsSetCategoryInfo) chooseView.goodsInfo.getSetCategoryInfos().get(index)).getSetCategoryName());
				return;
			}
			index++;
		}
		chooseView.hide();
		if(chooseView.listener != null)
			chooseView.listener.onSetChosen(chooseView.buyPointSetInfo, chooseView.index);
		
		Log.d("TTTest", "==================" + chooseView.goodsInfo.toString());
	}

}
