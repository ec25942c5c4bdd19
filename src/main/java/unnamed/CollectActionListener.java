/*
 * Callbacks from the collect list: the list end is reached, or an item's delete button is pressed.
 */
package unnamed;

public interface CollectActionListener {
    void onLoadMore();
    void onDelete(int position);
}
