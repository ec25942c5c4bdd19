/*
 * Bottom bar for the shopping screen: a price/count text and a submit button. Button clicks go to
 * BottomViewClickListener, which reaches the registered BottomViewListener through the static
 * getListener. The owner registers the listener with setListener and fills the text with
 * setSummary.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

import unnamed.BottomViewClickListener;
import unnamed.BottomViewListener;

/**
 * Shopping button bottom
 * 
 *
 */
public class PointShoppingBottomView extends LinearLayout {

	private TextView priceText;
	private Button submitButton;

	private View contentView;

	private BottomViewListener listener;

	public PointShoppingBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflated with a null parent, so the XML root's layout params are dropped. Full width and
		// wrapped height are set explicitly after the view is added.
		contentView = LayoutInflater.from(context).inflate(
				R.layout.store_point_shopping_bottom_menu_layout, null);
		this.addView(contentView);
		contentView.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		priceText = (TextView) contentView
				.findViewById(R.id.shopping_bottom_menu_tv);
		submitButton = (Button) contentView
				.findViewById(R.id.shopping_bottom_menu_btn);
		submitButton.setOnClickListener(new BottomViewClickListener(this));
	}

	public static BottomViewListener getListener(PointShoppingBottomView view) {
		return view.listener;
	}

	/**
	 * 隐藏对话原文本布局
	 */
	public final void hideAlert() {
		// Hides the alert text and gives priceText weight 1 with zero width, so it takes the row's
		// remaining space. priceText must sit in a LinearLayout, or the cast fails.
		View alertLay = contentView
				.findViewById(R.id.shopping_bottom_menu_alert_tv);
		alertLay.setVisibility(View.GONE);
		LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams) this.priceText
				.getLayoutParams();
		localLayoutParams1.weight = 1.0F;
		localLayoutParams1.width = 0;
		priceText.setLayoutParams(localLayoutParams1);
	}

	public final void setListener(BottomViewListener paramBottomViewListener) {
		this.listener = paramBottomViewListener;
	}

	/**
	 * 设置底层的Button标签
	 * 
	 * @param paramInt
	 */
	public final void setButtonText(String paramInt) {
		submitButton.setText(paramInt);
	}

	/**
	 * 设置汇总数据
	 * 
	 * @param totalPrice
	 * @param count
	 */
	public final void setSummary(String totalPrice, String count) {
		// Example: ("25.50", "3") shows ￥25.50 / 共3个. Both values arrive already formatted.
		priceText.setText("￥" + totalPrice + " / 共" + count + "个");
	}

	public static final int FIRST_MODE = 1;
	public static final int SECOND_MODE = 2;

}
