/*
 * Shows the confirmation screen after a point order is submitted, with one row per ordered item
 * and a final total row. onCreate reads the online-mode flag from the intent, sets up the title
 * bar and continue button, and fills the list from the static orderGoods array. It then clears the
 * shared shopping cart in PointShoppingActivity. orderGoods is shared static state: a caller fills
 * it before launch, and onDestroy drops it once the screen finishes.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.pay.domain.OrderDetailInfo;
import com.belbefen.jsonmodel.pointorder.OrderCreateGoodsDetail;

import java.util.ArrayList;
import java.util.List;

import unnamed.MoneyUtil;
import unnamed.OrderDetailAdapter;
import unnamed.SuccessCancelClickListener;
import unnamed.SuccessConfirmClickListener;

/**
 * 提交点单成功
 */
public class PointShoppingSuccessActivity extends BaseActivity{

	private TitleView titleView;
	
	private ListView goodsListView;	//商品列表
	private Button continueButton;
	
	/**
	 * Taken from the "isOnLineMode" intent extra, and false when that extra is absent.
	 */
	private boolean onLineMode;	//线上模式
	
	/**
	 * Caller must set this before starting the activity; onCreate reads it and onDestroy resets it
	 * to null once the screen finishes.
	 */
	public static OrderCreateGoodsDetail[] orderGoods;

	/**
	 * Needs setContentView to have run first, otherwise the findViewById lookups return null.
	 */
	private void initViews()
	{
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		
		titleView = (TitleView)findViewById(R.id.point_shopping_success_title);
		titleView.titleText.setText("提交成功");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SuccessCancelClickListener(this));
		
		goodsListView = (ListView)findViewById(R.id.point_shopping_success_lv);
		continueButton = (Button)findViewById(R.id.point_shopping_success_continue_btn);
		
		// In online mode the alert text is replaced and the continue button is set to GONE, so the
		// listener attached below gets no clicks.
		if(onLineMode)
		{
			((TextView) findViewById(R.id.point_shopping_success_alert_tv)).setText("点单已提交，请您到店后再刷标签或者扫二维码下单！");
			continueButton.setVisibility(View.GONE);
		}
		continueButton.setOnClickListener(new SuccessConfirmClickListener(this));
	}
	
	/**
	 * Relies on goodsListView already being looked up; with a null view, setAdapter throws.
	 */
	private void showOrderDetails()
	{
		ArrayList<OrderDetailInfo> infos = new ArrayList<OrderDetailInfo>();
		
		float totalPrice=0;
		
		if(orderGoods == null)
		{
			finish();
		}
		else
		{
			for (OrderCreateGoodsDetail goods : orderGoods)
			{
				// Each row gets the name, the count with "份", and a line subtotal; for example,
				// market_price "12.5" with goods_number 2 gives "￥" plus formatAmount(25.0). A
				// non-numeric market_price throws NumberFormatException.
				OrderDetailInfo orderDetail = new OrderDetailInfo(goods.goods_name,
						goods.goods_number + "份", "￥" + MoneyUtil.formatAmount(Float.parseFloat(goods.market_price) * goods.goods_number), null);
				List<String> bottomDetail = new ArrayList<String>();
				// goods_attr becomes the single bottom line of the row, even when it is null.
				bottomDetail.add(goods.goods_attr);
				orderDetail.setBottomDetailTxt(bottomDetail);
				infos.add(orderDetail);
				
				float price = Float.parseFloat(goods.market_price);
				// The price is parsed again here and accumulated in float, so the total adds up
				// the same products shown as row subtotals.
				totalPrice+=(price*goods.goods_number);
			}
			// The total row is appended last, with an empty middle column.
			OrderDetailInfo sumInfo=new OrderDetailInfo("总计", "", "￥"+MoneyUtil.formatAmount(totalPrice), null);
			infos.add(sumInfo);
			
			goodsListView.setAdapter(new OrderDetailAdapter(this, infos));
		}
	}
	
	/**
	 * Sets up the same title, hidden settings button and back handler as onCreate.
	 */
	private void initTitleBar() {
		titleView = (TitleView)findViewById(R.id.point_shopping_success_title);
		titleView.titleText.setText("提交成功");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SuccessCancelClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_point_shopping_success_layout); 
		
		onLineMode = getIntent().getBooleanExtra("isOnLineMode", false);
		
		titleView = (TitleView)findViewById(R.id.point_shopping_success_title);
		titleView.titleText.setText("提交成功");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SuccessCancelClickListener(this));
		
		goodsListView = (ListView)findViewById(R.id.point_shopping_success_lv);
		continueButton = (Button)findViewById(R.id.point_shopping_success_continue_btn);
		
		if(onLineMode)
		{
			((TextView) findViewById(R.id.point_shopping_success_alert_tv)).setText("点单已提交，请您到店后再刷标签或者扫二维码下单！");
			continueButton.setVisibility(View.GONE);
		}
		continueButton.setOnClickListener(new SuccessConfirmClickListener(this));
		
		//显示订单商品列表
		ArrayList<OrderDetailInfo> infos = new ArrayList<OrderDetailInfo>();
		
		float totalPrice=0;
		
		// finish() only schedules closing and does not return, so the cart is still cleared after
		// this branch.
		if(orderGoods == null)
		{
			finish();
		}
		else
		{
			// An empty array yields only the total row, showing formatAmount(0).
			for (OrderCreateGoodsDetail goods : orderGoods)
			{
				OrderDetailInfo orderDetail = new OrderDetailInfo(goods.goods_name,
						goods.goods_number + "份", "￥" + MoneyUtil.formatAmount(Float.parseFloat(goods.market_price) * goods.goods_number), null);
				List<String> bottomDetail = new ArrayList<String>();
				bottomDetail.add(goods.goods_attr);
				orderDetail.setBottomDetailTxt(bottomDetail);
				infos.add(orderDetail);
				
				float price = Float.parseFloat(goods.market_price);
				totalPrice+=(price*goods.goods_number);
			}
			OrderDetailInfo sumInfo=new OrderDetailInfo("总计", "", "￥"+MoneyUtil.formatAmount(totalPrice), null);
			infos.add(sumInfo);
			
			goodsListView.setAdapter(new OrderDetailAdapter(this, infos));
		}
		//清空购物车
		PointShoppingActivity.shoppingCart.clear();
	}

	@Override
	protected void onDestroy() {
		// Cleared when the screen finishes (not when it is recreated), so a later launch without
		// fresh data finishes instead of showing stale goods.
		if(isFinishing())
		{
			orderGoods = null;
		}
		super.onDestroy();
	}
}
