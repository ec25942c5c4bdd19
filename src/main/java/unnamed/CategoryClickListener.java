/*
 * Callback for a category row click, giving the category id as a string and the row position.
 */
package unnamed;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u7684\u70B9\u51FB\u4E8B\u4EF6\u76D1\u63A7\u5668\u63A5\u53E3
 *
 */
public interface CategoryClickListener {

	void onCategoryClick(String categoryId, int position);

}
