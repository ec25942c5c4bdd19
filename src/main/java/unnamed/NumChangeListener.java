/*
 * Callback carrying a row position and the newly confirmed quantity.
 */
package unnamed;

/**
 * 数量改变监听，NumberInputDialog确定后调用
 */
public interface NumChangeListener {
	void onNumChanged(int position, int number);
}
