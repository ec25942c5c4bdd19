/*
 * Shows a list of provinces taken from the string-array resource province_item, one row per entry,
 * under a title bar with its settings button hidden. Row taps go to ProvinceItemClickListener and
 * the back button to ProvinceCloseListener, both given this activity. When a screen started with
 * request code 1 returns result code 1, this activity passes that result and its data on to its
 * own caller and finishes.
 */
package com.belbefen.gouxiangle.business.more.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;

import unnamed.ProvinceItemClickListener;
import unnamed.ProvinceCloseListener;

/**
 * 选择省市
 */
public class ChooseProvinceActivity extends BaseActivity {

    private TitleView titleView;
    private ListView provinceListView;
    /**
     * Raw (unparameterized) adapter over the province names.
     */
    private ArrayAdapter provinceAdapter;

    /**
     * 初始化布局组件
     */
    private void initViews() {
        titleView = (TitleView) findViewById(R.id.setting_province_layout_title);
        titleView.titleText.setText(getResources().getString(R.string.setting_choose_province_title));
        titleView.settingButton.setVisibility(View.GONE);

        provinceListView = (ListView) findViewById(R.id.province_spinner);
        // Each array entry is placed in the province_textview view of one inflated row layout.
        provinceAdapter = new ArrayAdapter(this, R.layout.setting_choose_province_item_layout,
                R.id.province_textview, getResources().getStringArray(R.array.province_item));
        provinceListView.setAdapter(provinceAdapter);
        provinceListView.setOnItemClickListener(new ProvinceItemClickListener(this));
    }

    /**
     * 进入下一步操作，需要将按键和对应操作一一对应
     */
    private void bindListeners() {
        titleView.backButton.setOnClickListener(new ProvinceCloseListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Relays the child's result code 1 and its Intent unchanged to this activity's caller
        // before closing, so a selection made further down reaches the screen that opened this
        // one.
        if (requestCode == 1
                && resultCode == 1) {
            setResult(1, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up.
        setContentView(R.layout.setting_choose_province_layout);

        titleView = (TitleView) findViewById(R.id.setting_province_layout_title);
        titleView.titleText.setText(getResources().getString(R.string.setting_choose_province_title));
        titleView.settingButton.setVisibility(View.GONE);

        provinceListView = (ListView) findViewById(R.id.province_spinner);
        provinceAdapter = new ArrayAdapter(this, R.layout.setting_choose_province_item_layout,
                R.id.province_textview, getResources().getStringArray(R.array.province_item));
        provinceListView.setAdapter(provinceAdapter);
        // The click listener is attached after the adapter is set, so taps refer to the loaded
        // province rows.
        provinceListView.setOnItemClickListener(new ProvinceItemClickListener(this));

        titleView.backButton.setOnClickListener(new ProvinceCloseListener(this));
    }

}
