/*
 * Shows a swipeable gallery of pictures for one goods or SKU id, passed in the launching Intent,
 * with a row of dot indicators under it. onCreate reads the extras, hides the gallery behind a
 * loading view, and starts GoodsPicLoadThread for that id. Other classes reach the private state
 * through the static helpers, which let them fill goodsPics, call initGallery and move the
 * highlighted dot. The dots in pointViews follow the order of goodsPics, so gallery position i
 * matches dot i.
 */
package com.belbefen.gouxiangle.business.goods.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.MyGalley;
import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackClickListener8;
import unnamed.GoodsGalleyLogic;
import unnamed.GoodsPicAdapter;
import unnamed.GoodsPicLoadThread;
import unnamed.ItemSelectListener;
import unnamed.ListGoodsPicHandler;
import unnamed.ListGoodsPicRefreshCallback;

/**
 * File Description: 图库Activity<br>
 */
public class ListGoodsPicActivity extends BaseActivity {

	String tag = "ListGoodsPicActivity";
	private NetErrorAlertView netErrorView;
	private final int firstCode = 1;
	private final int secondCode = 2;

	private MyGalley gallery;
	private List goodsPics = new ArrayList();
	private LinearLayout pointLayout;
	private FrameLayout parentLayout;
	private GoodsGalleyLogic helper = null;
	/** 商品ID或者商品SKU */
	private int goodsId = -1;
	/** 是商品iD（否则为SKUid） */
	private boolean isProductId;

	private Handler handler = new ListGoodsPicHandler(ListGoodsPicActivity.this);

	/**
	 * Dot views kept in picture order, so updatePointIndicator can restyle them without walking
	 * pointLayout.
	 */
	private List pointViews = new ArrayList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goods_list_pic_layout);
		initViews();// 初始化
		// goodsId here is the value that initViews has just read from the Intent, so initViews
		// must run first; with no extra the id is -1.
		loadGoodsPics(goodsId);// 加载图片
	}

	/**
	 * 初始化
	 */
	private void initViews() {
		// With no extra, isProductId defaults to false and the id is treated as a SKU id.
		isProductId = getIntent().getBooleanExtra("isProductId", false);
		goodsId = getIntent().getIntExtra("goodsId", -1);
		helper = new GoodsGalleyLogic(ListGoodsPicActivity.this);
		pointLayout = (LinearLayout) findViewById(R.id.goods_list_pic_point_llay);
		parentLayout = (FrameLayout) findViewById(R.id.goods_list_pic_parent);
		gallery = (MyGalley) findViewById(R.id.goods_list_pic_gly);
		gallery.setVisibility(View.GONE);
		netErrorView = (NetErrorAlertView) findViewById(R.id.goods_list_pic_neterrorview);
		netErrorView.showLoading();
		netErrorView.setListener(new ListGoodsPicRefreshCallback(
				ListGoodsPicActivity.this));
		parentLayout.setOnClickListener(new BackClickListener8(
				ListGoodsPicActivity.this));

	}

	/**
	 * 加载图片
	 * 
	 * @param goodsID
	 *            sku
	 */
	private void loadGoodsPics(int goodsID) {
		// Every call starts a fresh thread, including each call made through selectPage.
		new GoodsPicLoadThread(ListGoodsPicActivity.this, goodsID).start();

	}

	/**
	 * 初始化Gallery
	 */
	private void initGallery() {
		GoodsPicAdapter adapter = new GoodsPicAdapter(this, goodsPics);
		gallery.setAdapter(adapter);
		gallery.setOnItemSelectedListener(new ItemSelectListener(
				this));

		// The first dot starts highlighted to match gallery position 0; with three pictures the
		// dots read current, normal, normal. pointViews and pointLayout are appended to and never
		// cleared, so a second call adds a second set of dots after the first.
		for (int i = 0; i < goodsPics.size(); i++) {
			ImageView pointIV = new ImageView(this);
			if (i == 0) {
				pointIV.setImageResource(R.drawable.feature_point_cur);
			} else {
				pointIV.setImageResource(R.drawable.feature_point);
			}
			pointViews.add(pointIV);
			pointLayout.addView(pointIV);
		}
	}

	/**
	 * 更新指示点
	 * 
	 * @param pos
	 */
	private void updatePointIndicator(int pos) {
		// Exactly one dot is highlighted when pos lies in 0..size-1; for example, pos 2 of 4
		// highlights only the third dot. A pos outside that range leaves every dot in the normal
		// style.
		for (int index = 0; index < pointViews.size(); index++) {
			ImageView iv = (ImageView) pointViews.get(index);
			if (index == pos) {
				iv.setImageResource(R.drawable.feature_point_cur);
			} else {
				iv.setImageResource(R.drawable.feature_point);
			}
		}
	}

	/**
	 * These static forwarders give outside classes access to private members, and each one needs a
	 * non-null activity.
	 */
	public static void updatePointIndicator(ListGoodsPicActivity context, int pos) {
		context.updatePointIndicator(pos);
	}
	
	public static void selectPage(ListGoodsPicActivity context, int goodsId) {
		context.loadGoodsPics(goodsId);
	}

	public static NetErrorAlertView getNetErrorView(ListGoodsPicActivity context) {
		return context.netErrorView;
	}

	public static void setupGallery(ListGoodsPicActivity context) {
		context.initGallery();
	}

	public static boolean isProductId(ListGoodsPicActivity context) {
		return context.isProductId;
	}

	public static int getGoodsId(ListGoodsPicActivity context) {
		return context.goodsId;
	}

	public static MyGalley getGallery(ListGoodsPicActivity context) {
		return context.gallery;
	}

	public static GoodsGalleyLogic getHelper(ListGoodsPicActivity context) {
		return context.helper;
	}

	public static Handler getHandler(ListGoodsPicActivity context) {
		return context.handler;
	}
	public static List getGoodsPics(ListGoodsPicActivity context) {
		return context.goodsPics;
	}

	public static void initGallery(ListGoodsPicActivity activity) {
		activity.initGallery();
	}
}
