package unnamed;

/**
 * 选择状态监听器
 */
public interface CartSelectionListener {

	/**
	 * 数据选择情况变化
	 */
	void onSelectionChanged();
	
	/**
	 * 购物车为空
	 */
	void onCartEmpty();
}
