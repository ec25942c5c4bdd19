/*
 * Orders DynamicMenuInfo items by ascending action_type; SellerInfoLogic uses it to sort seller
 * menus in a TreeSet. Items with the same action_type compare as 0, so such a set keeps only the
 * first of them, and arguments of any other type fail the casts.
 */
package unnamed;

import com.belbefen.android.component.dynamicmenu.DynamicMenuInfo;

import java.util.Comparator;

/**
 * 对菜单按照action_type进行排序
 *
 */

@SuppressWarnings({"unchecked", "rawtypes"})
final class ActionTypeComparator implements Comparator {
	final SellerInfoLogic owner;

	ActionTypeComparator(final SellerInfoLogic sellerInfoLogic) {
		owner = sellerInfoLogic;
	}

	@Override
	public final int compare(final Object firstMenu,
			final Object secondMenu) {
		DynamicMenuInfo first = (DynamicMenuInfo) firstMenu;
		DynamicMenuInfo second = (DynamicMenuInfo) secondMenu;
		return first.getAction_type() - second.getAction_type();
	}

}
