/*
 * Single callback; the int passed is the id of the tapped menu entry.
 */
package unnamed;

/**
 * 附近页顶部分类菜单的点击回调：打开某一分类的商家列表 使用类：StoreAreaTopMenuView
 */
public interface StoreTopMenuData {
	void openSellerList(int menuId);
}
