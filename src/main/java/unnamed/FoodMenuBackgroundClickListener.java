/*
 * Tapping the dim background behind the dropdown resets both menu arrow icons, closes the menu
 * with toggleMenu(2) as the selection listener does, and hides the background.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingFoodActivity;

/**
 * 点击菜单后的透明背景关闭菜单
 */
public final class FoodMenuBackgroundClickListener implements View.OnClickListener {

	final OnlineShoppingFoodActivity activity;

	public FoodMenuBackgroundClickListener(OnlineShoppingFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < 2; i++) {
			activity.menuImages[i].setImageResource(R.drawable.store_goods_detail_more_icon);
		}
		activity.categoryMenu.toggleMenu(2);
		activity.menuBackground.setVisibility(View.GONE);
	}
}
