/*
 * Holds the child views of a seller row for FoodSellerServiceAdapter, kept in the row's tag so
 * recycled rows skip lookups. It has the fields of FoodSellerViewHolder plus three service icons.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.android.uicomponent.CommentStarView;
import com.belbefen.android.uicomponent.LoadImageView;

/**
 * FoodSellerServiceViewHolder. 商家列表View，带服务标志
 */
final class FoodSellerServiceViewHolder {
	LoadImageView logo = null;// LOGO
	TextView name = null;// 名称
	CommentStarView grade = null;// 评分
	TextView averageConsume = null;// 平均消费
	TextView address = null;// 位置
	TextView distance = null;// 距离
	LinearLayout topMenuLayout = null;//顶部图片导航条布局
	
	ImageView wifiIcon;//wifi标志
	ImageView memberCardIcon;//会员卡标志
	ImageView couponIcon;//优惠券标志
	
	
}
