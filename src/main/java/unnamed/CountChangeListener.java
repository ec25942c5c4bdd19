/*
 * Callback that CountBottomClickListener fires once for each click on its bottom view.
 */
package unnamed;

public interface CountChangeListener {
    void onCountChanged();
}
