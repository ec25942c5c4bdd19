/*
 * No-argument notification; the implementer must read any new cart state itself.
 */
package unnamed;

/**
 * 已选套餐删除后的回调 使用类：BuyPointSetAdapter
 */
public interface PointCartChangeListener {
	void onCartChanged();
}
