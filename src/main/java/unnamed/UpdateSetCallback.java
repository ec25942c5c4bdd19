/*
 * Called with no arguments after UpdateSetInfoView writes a change to the cart.
 */
package unnamed;

/**
 * 购物车套餐修改或删除后的回调 使用类：UpdateSetInfoView
 */
public interface UpdateSetCallback {
	void onCartChanged();
}
