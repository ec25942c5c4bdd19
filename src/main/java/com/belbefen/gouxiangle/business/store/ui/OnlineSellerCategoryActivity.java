/*
 * Shows a grid of eight category tiles and two search buttons and opens the seller list screen for
 * the one tapped. Each tap builds a FindSellerInfo holding the city from the "cityName" extra and
 * a numeric index, and passes it to OnlineShoppingListSellerActivity under the "findSellerInfo"
 * extra. The fifth tile has its own listener and never reaches onClick.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.domain.FindSellerInfo;

import unnamed.SellerCategoryCloseClickListener;
import unnamed.OpenMovieWebClickListener;

/**
 * 线上商家分类
 */
public class OnlineSellerCategoryActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Two search buttons and eight menu tiles, sized in the constructor and filled by initView in
	 * layout order.
	 */
	private LinearLayout[] searchButtons;
	private FrameLayout[] menuItems;
	private String cityName;

	public OnlineSellerCategoryActivity() {
		menuItems = new FrameLayout[8];
		searchButtons = new LinearLayout[2];
	}

	private void initView() {

		Intent intent = getIntent();
		// Read once and passed unchanged into every FindSellerInfo; a missing extra gives null.
		cityName = intent.getStringExtra("cityName");

		// 获取变量
		TitleView titleView = (TitleView) findViewById(R.id.seller_category_title);
		titleView.titleText.setText("分类");
		titleView.settingButton.setVisibility(View.GONE);
		titleView.backButton.setOnClickListener(new SellerCategoryCloseClickListener(this));

		searchButtons[0] = (LinearLayout) findViewById(R.id.seller_category_search_all_btn);
		searchButtons[1] = (LinearLayout) findViewById(R.id.seller_category_search_top_btn);
		menuItems[0] = (FrameLayout) findViewById(R.id.seller_category_menu_1);
		menuItems[1] = (FrameLayout) findViewById(R.id.seller_category_menu_2);
		menuItems[2] = (FrameLayout) findViewById(R.id.seller_category_menu_3);
		menuItems[3] = (FrameLayout) findViewById(R.id.seller_category_menu_4);
		menuItems[4] = (FrameLayout) findViewById(R.id.seller_category_menu_5);
		menuItems[5] = (FrameLayout) findViewById(R.id.seller_category_menu_6);
		menuItems[6] = (FrameLayout) findViewById(R.id.seller_category_menu_7);
		menuItems[7] = (FrameLayout) findViewById(R.id.seller_category_menu_8);

		// 搜索全部
		searchButtons[0].setOnClickListener(this);
		// 搜索排行
		searchButtons[1].setOnClickListener(this);
		menuItems[0].setOnClickListener(this);
		menuItems[1].setOnClickListener(this);
		menuItems[2].setOnClickListener(this);
		menuItems[3].setOnClickListener(this);
		menuItems[5].setOnClickListener(this);
		menuItems[6].setOnClickListener(this);
		menuItems[7].setOnClickListener(this);

		// 第五项使用单独的点击监听
		menuItems[4].setOnClickListener(new OpenMovieWebClickListener(this));
	}

	@Override
	public void onClick(View v) {
		FindSellerInfo fsi = null;

		Intent intent = new Intent(this, OnlineShoppingListSellerActivity.class);
		// Tile n maps to index n-1 (0–3 and 5–7), search all to 8 and search top to 9; index 4
		// never appears because the fifth tile does not route here.
		switch (v.getId()) {

		case R.id.seller_category_menu_1:
			// Only the city and the index vary between cases; the other three arguments are always
			// empty strings.
			fsi = new FindSellerInfo("", cityName, 0, "", "");
			break;

		case R.id.seller_category_menu_2:
			fsi = new FindSellerInfo("", cityName, 1, "", "");
			break;

		case R.id.seller_category_menu_3:
			fsi = new FindSellerInfo("", cityName, 2, "", "");
			break;

		case R.id.seller_category_menu_4:
			fsi = new FindSellerInfo("", cityName, 3, "", "");
			break;

		case R.id.seller_category_menu_6:
			fsi = new FindSellerInfo("", cityName, 5, "", "");
			break;

		case R.id.seller_category_menu_7:
			fsi = new FindSellerInfo("", cityName, 6, "", "");
			break;

		case R.id.seller_category_menu_8:
			fsi = new FindSellerInfo("", cityName, 7, "", "");
			break;

		case R.id.seller_category_search_all_btn:
			// 搜索全部
			fsi = new FindSellerInfo("", cityName, 8, "", "");
			break;

		case R.id.seller_category_search_top_btn:
			// 搜索排行
			fsi = new FindSellerInfo("", cityName, 9, "", "");
			break;

		// Only the nine views registered in initView call this method, so any of them sets fsi.
		default:
			break;
		}
		intent.putExtra("findSellerInfo", fsi);
		startActivity(intent);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initView so that its findViewById calls can find the views.
		setContentView(R.layout.store_online_seller_category_layout);
		initView();
	}
}
