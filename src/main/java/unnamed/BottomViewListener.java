/*
 * Callback the bottom bar fires when its action button is clicked.
 */
package unnamed;

/**
 * 底部栏按钮触发事件监听器 使用类：PointShoppingBottomView
 *
 */
public interface BottomViewListener {
	void onBottomAction();
}
