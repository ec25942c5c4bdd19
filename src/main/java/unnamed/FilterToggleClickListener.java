/*
 * Closes the filter drop-down when its toggle is tapped while the menu is not fully shown. It
 * resets both menu arrow icons and hides the shade behind the menu.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class FilterToggleClickListener implements View.OnClickListener {
	
	final OnlineShoppingListSellerActivity activity;
	
	public FilterToggleClickListener(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 关闭菜单
		if (!getTopMenu(activity).isFullyShown()) {
			// Both arrows are reset because either of the two menus may be the open one.
			for (int i = 0; i < 2; i++) {
				getMenuImages(activity)[i].setImageResource(R.drawable.store_goods_detail_more_icon);
			}
			getTopMenu(activity).toggleMenu(2);
			getTopMenuBg(activity).setVisibility(View.GONE);
		}
	}

}
