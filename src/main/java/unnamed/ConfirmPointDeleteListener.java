/*
 * Callback telling the owner which list position's item to delete.
 */
package unnamed;

/**
 * 确认点单列表中删除某一商品的回调 使用类：ConfirmPointAdapter
 */
public interface ConfirmPointDeleteListener {
	void onDelete(int position);
}
