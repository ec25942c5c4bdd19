/*
 * Bottom bar that shows the cart total and item count with a checkout button. The constructor
 * inflates its layout and binds the two texts and the button. A click goes to
 * CountBottomClickListener, which can reach the listener given to setListener through the static
 * getListener.
 */
package com.belbefen.gouxiangle.business.goods.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

import unnamed.CountBottomClickListener;
import unnamed.CountChangeListener;

public class PointShoppingCountBottomView extends LinearLayout{
	private View countView;
	private TextView priceText;
	private TextView countText;
	private Button checkoutButton;
	private CountChangeListener listener;

	/**
	 * This two-argument constructor is the one used when the view is inflated from an XML layout.
	 */
	public PointShoppingCountBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		countView = LayoutInflater.from(context).inflate(
				R.layout.store_point_shopping_bottom_count_menu_layout, null);
		addView(countView);
		// Inflating with a null root leaves the row without layout params, so they are set here to
		// fill the width and wrap the height.
		countView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		priceText = (TextView)countView.findViewById(R.id.shopping_count_bottom_menu_tv1);
		countText = (TextView)countView.findViewById(R.id.shopping_count_bottom_menu_tv2);
		checkoutButton = (Button)countView.findViewById(R.id.shopping_count_bottom_menu_btn);
		checkoutButton.setOnClickListener(new CountBottomClickListener(PointShoppingCountBottomView.this));
	}
	
	public final void updateTotal(String total, String count) {
		// total arrives already formatted; for example, "28.00" is shown as "￥28.00".
		priceText.setText("￥"+total);
		countText.setText(count);
	}
	
	/**
	 * The listener stays null until this is called; ListPointCatGoodsActivity passes itself.
	 */
	public final void setListener(CountChangeListener listener) {
		this.listener = listener;
	}
	
	public static CountChangeListener getListener(PointShoppingCountBottomView context) {
		return context.listener;
	}
}
