/*
 * Callback for a chosen dropdown option: the menu index and the option position.
 */
package unnamed;

/**
 * 下拉菜单选项选中监听 使用类：ListCategoryMenuView
 */
public interface CategorySelectionListener {
	void onItemSelected(int index, int pos);
}
