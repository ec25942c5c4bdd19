/*
 * A callback with no arguments that an owner calls so that the listener can refresh its screen.
 */
package unnamed;

/**
 * 购物车数据变化后界面刷新监听
 */
public interface ActivityUpdateListener {
	void onUpdate();
}
