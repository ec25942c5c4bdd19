/*
 * Vertical LinearLayout that inflates one shopping-cart row and fills it from a single
 * OrderGoodsDetail: name, quantity, line total and optional attributes. All the work happens in
 * the constructor, so later changes to the detail object are not shown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;
import com.belbefen.jsonmodel.pointorder.OrderGoodsDetail;

public final class GoodsDetailView extends LinearLayout
{
	public GoodsDetailView(Context context, OrderGoodsDetail detail)
	{
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		
		LinearLayout itemLayout = (LinearLayout) inflater.inflate(
			R.layout.store_point_shoppingcart_item_layout, null);
		GoodsDetailView.this.setOrientation(LinearLayout.VERTICAL);
		GoodsDetailView.this.addView(itemLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	
		View guideView = itemLayout.findViewById(R.id.point_cart_goods_guide);
		// The guide view in the row layout is always hidden in this view.
		guideView.setVisibility(View.GONE);
		//商品名称
		TextView goodsNameView = (TextView) itemLayout.findViewById(R.id.point_cart_goods_name);
		goodsNameView.setText(detail.goods_name);
		//商品数量
		TextView goodsNumView =(TextView) itemLayout.findViewById(R.id.point_cart_goods_num);
		// A zero quantity shows an empty count but is priced below as one unit. For example, price
		// "12.5" with goods_number 0 shows ￥ plus the formatted 12.5.
		goodsNumView.setText(detail.goods_number == 0?"":detail.goods_number+"");
		int goods_number = detail.goods_number;
		if (goods_number == 0)
		{
			goods_number = 1;
		}
		//商品价格
		TextView goodsPriceView = (TextView) itemLayout.findViewById(R.id.point_cart_goods_price);
	
		goodsPriceView.setText("￥"+ MoneyUtil.formatAmount(goods_number*Float.parseFloat(detail.goods_price) ));
		if (null != detail.goods_attr && !"".equals(detail.goods_attr))
		{
			TextView goodsAttrNameView = (TextView) itemLayout.findViewById(R.id.point_cart_goods_set_descript);
			// Comma-separated attributes are shown with two spaces between them instead. With null
			// or empty attributes, the text view keeps its layout default.
			goodsAttrNameView.setText(detail.goods_attr.replaceAll(",", "  "));
		}
			
	}
}
