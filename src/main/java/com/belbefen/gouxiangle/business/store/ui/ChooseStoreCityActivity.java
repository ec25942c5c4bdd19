/*
 * Shows a list of city names for choosing a store city. onCreate builds the views with the list
 * hidden, creates a CityLogic and starts a CityListLoadThread, so cities load off the main thread.
 * The public static methods give the thread, the message handler and the listeners access to the
 * activity's private state: the city list, the loader, the handler and the error view. Each of
 * those objects is built with this activity. refreshCityList turns whatever cityList holds at that
 * moment into list rows, and only then makes the list visible.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.android.uicomponent.NetErrorAlertView;
import com.belbefen.android.uicomponent.TitleView;
import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.base.ui.BaseActivity;
import com.belbefen.gouxiangle.business.store.domain.CityInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.ChooseStoreCityHandler;
import unnamed.ChooseStoreCityCloseListener;
import unnamed.CityRefreshListener;
import unnamed.CityItemClickListener;
import unnamed.CityListLoadThread;
import unnamed.CityLogic;

public class ChooseStoreCityActivity extends BaseActivity {
    
    /**
     * Holds CityInfo items in a raw List, so each element is cast to CityInfo when read.
     * setCityList replaces the whole list rather than adding to it.
     */
    private List cityList = new ArrayList();
    private CityLogic cityLoader = null;
    private NetErrorAlertView errorAlertView;
    private TitleView titleView;
    
    private ListView listView;
    /**
     * Created during field initialisation with this activity, so it already exists when onCreate
     * starts the load thread that can ask for it through getMessageHandler.
     */
    private Handler messageHandler = new ChooseStoreCityHandler(this);
    private final int modeFirst = 1;
    private final int modeSecond = 2;
    
    /**
     * Replaces the list rather than merging, so a later refreshCityList shows only this list's
     * cities.
     */
    public static List setCityList(ChooseStoreCityActivity activity, List list) {
        activity.cityList = list;
        return activity.cityList;
    }
    
    private void initViews() {
        
        cityLoader = new CityLogic(this);
        
        titleView = (TitleView) this.findViewById(R.id.store_city_choose_layout_title);
        titleView.titleText.setText(this.getResources().getString(R.string.setting_choose_city_title));
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new ChooseStoreCityCloseListener(this));
        
        this.listView = (ListView)this.findViewById(R.id.store_choose_city_lv);
        this.listView.setVisibility(View.GONE);
        errorAlertView = (NetErrorAlertView) this.findViewById(R.id.store_choose_city_neav);
        errorAlertView.setListener(new CityRefreshListener(this));
    }
    
    /**
     * Maps each CityInfo to a one-entry map under "name", which SimpleAdapter binds to
     * store_choose_city_item_tv; two cities give two rows. An empty cityList still makes the list
     * visible, with no rows. A fresh adapter and click listener are set on each call, so it can
     * run again after a reload.
     */
    public static void refreshCityList(ChooseStoreCityActivity activity) {
        List list = new ArrayList();
        for (Iterator it = activity.cityList.iterator(); it.hasNext();) {
            CityInfo info = (CityInfo) it.next();
            Map itemMap = new HashMap();
            itemMap.put("name", info.getCityName());
            list.add(itemMap);
        }
        SimpleAdapter adapter = new SimpleAdapter(activity, list, 
                R.layout.store_choose_city_item_layout,
                new String[] { "name" },
                new int[] { R.id.store_choose_city_item_tv } );
        activity.listView.setAdapter(adapter);
        activity.listView.setVisibility(View.VISIBLE);
        activity.listView.setOnItemClickListener(new CityItemClickListener(activity));
    }
    
    public static NetErrorAlertView getErrorAlertView(ChooseStoreCityActivity activity) {
        return activity.errorAlertView;
    }
    
    /**
     * Builds the same rows, adapter and click listener as refreshCityList, from this instance's
     * cityList.
     */
    private void populateCityList() {
        List list = new ArrayList();
        for (Iterator it = cityList.iterator(); it.hasNext();) {
            CityInfo cityInfo = (CityInfo) it.next();
            Map itemMap = new HashMap();
            itemMap.put("name", cityInfo.getCityName());
            list.add(itemMap);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, list,
                R.layout.store_choose_city_item_layout,
                new String[] { "name" },
                new int[] { R.id.store_choose_city_item_tv });
        listView.setAdapter(adapter);
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new CityItemClickListener(this));
    }
    
    /**
     * Each call starts a new CityListLoadThread.
     */
    private void loadCities() {
        new CityListLoadThread(this).start();
    }
    
    /**
     * Static entry to loadCities for classes outside the activity.
     */
    public static void startLoadCities(ChooseStoreCityActivity activity) {
        activity.loadCities();
    }
    
    public static List getCityList(ChooseStoreCityActivity activity) {
        return activity.cityList;
    }
    
    public static CityLogic getCityLoader(ChooseStoreCityActivity activity) {
        return activity.cityLoader;
    }
    
    public static Handler getMessageHandler(ChooseStoreCityActivity activity) {
        return activity.messageHandler;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which depend on it.
        this.setContentView(R.layout.store_choose_city_layout);
        
        cityLoader = new CityLogic(this);
        
        titleView = (TitleView) this.findViewById(R.id.store_city_choose_layout_title);
        titleView.titleText.setText(this.getResources().getString(R.string.setting_choose_city_title));
        titleView.settingButton.setVisibility(View.GONE);
        titleView.backButton.setOnClickListener(new ChooseStoreCityCloseListener(this));
        
        this.listView = (ListView)this.findViewById(R.id.store_choose_city_lv);
        // The list stays hidden until refreshCityList has rows to show. The error view gets a
        // CityRefreshListener built with this activity.
        this.listView.setVisibility(View.GONE);
        errorAlertView = (NetErrorAlertView) this.findViewById(R.id.store_choose_city_neav);
        errorAlertView.setListener(new CityRefreshListener(this));
        
        // The load starts last, after every view and cityLoader exist, because the thread can
        // reach them through the static getters.
        loadCities();
    }
}
