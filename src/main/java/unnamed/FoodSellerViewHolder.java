/*
 * Holds the child views of a seller row; FoodSellerAdapter stores it as the row's tag so a
 * recycled row reuses them without new lookups.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.android.uicomponent.LoadImageView;

/**
 * FoodSellerViewHolder. 商家列表View
 */
final class FoodSellerViewHolder {
	LoadImageView logo = null;// LOGO
	TextView name = null;// 名称
	CommentStarView grade = null;// 评分
	TextView averageConsume = null;// 平均消费
	TextView address = null;// 位置
	TextView distance = null;// 距离
	LinearLayout topMenuLayout = null;//顶部图片导航条布局
}
