/*
 * Hosts a panel for choosing a goods item's set categories, with its delete button made visible
 * and its save button relabelled, kept one panel-width past this view's left edge until shown.
 * show() stores the goods, its index and the selected index, builds a PropListAdapter from the
 * longest category name, marks the view ready and starts a ScrollUpThread. hide() clears ready and
 * starts a ScrollDownThread. The ready flag turns repeated show or hide calls into no-ops until
 * the opposite call runs. The click listeners, the threads and the UpdateSetInfoHandler are all
 * given this view and read its private state through the static accessors at the end.
 */
package com.belbefen.gouxiangle.business.goods.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;

import java.util.List;

import unnamed.DummyClickListener;
import unnamed.PropListAdapter;
import unnamed.ScrollDownThread;
import unnamed.ScrollUpThread;
import unnamed.SetCategoryItemClickListener;
import unnamed.SetDeleteClickListener;
import unnamed.SetInfoSaveListener;
import unnamed.UpdateSetCallback;
import unnamed.UpdateSetInfoHandler;

public class UpdateSetInfoView extends LinearLayout {
	/**
	 * True from a show() that ran until the next hide(); read through isReady().
	 */
	private boolean ready = false;
	// panel layout inflated as this view's child, hidden to the left until shown
	private LinearLayout panel;
	private ListView listView;
	private PropListAdapter adapter;
	private Context context;
	/**
	 * Width given to the panel: display width minus the goods_prop_choose_list_margin_right
	 * dimension. It is also used, negated, as the left margin that hides the panel.
	 */
	private int panelWidth;
	private String tag = UpdateSetInfoView.class.getSimpleName();
	private int goodsIndex;
	private GoodsInfo goodsInfo;
	private Handler uiHandler = new UpdateSetInfoHandler(this);
	private UpdateSetCallback callback;
	/**
	 * Index passed to the latest show(); 0 until then.
	 */
	private int selectedIndex = 0;
	/**
	 * Both constructors call initView, which casts the context to Activity, so this view must be
	 * created with an Activity context.
	 */
	public UpdateSetInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	private UpdateSetInfoView(Context context) {
		super(context);
		initView(context);
	}
	private void initView(Context context){
		this.context = context;
		// Inflated with a null root, so the layout root's own layout attributes are dropped; width
		// and height are given explicitly when the panel is added below.
		panel = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.goods_point_choose_prop_layout, null);
		listView = (ListView) panel.findViewById(R.id.prop_lv);
		Button sureBtn = (Button) panel.findViewById(R.id.prop_sure_btn);
		Button deleteBtn =(Button)panel.findViewById(R.id.prop_delete_btn);
		deleteBtn.setVisibility(UpdateSetInfoView.VISIBLE);
		sureBtn.setText("保存修改");
		
		// Example: a 720-pixel-wide display and an 80-pixel margin dimension give a 640-pixel
		// panel.
		panelWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth() - (int)context.getResources().getDimension(R.dimen.goods_prop_choose_list_margin_right);
		this.addView(panel, new LinearLayout.LayoutParams(panelWidth, LinearLayout.LayoutParams.FILL_PARENT));
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)panel.getLayoutParams();
		// A left margin of minus the width (e.g. -640) places the whole panel left of this view's
		// edge, so none of it shows until the margin changes.
		layoutParams.leftMargin = -panelWidth;
		panel.setLayoutParams(layoutParams);
		panel.setOnClickListener(new DummyClickListener(this));
		deleteBtn.setOnClickListener(new SetDeleteClickListener(this));
		sureBtn.setOnClickListener(new SetInfoSaveListener(this));
		listView.setOnItemClickListener(new SetCategoryItemClickListener(this));

	}

	private void setReady(boolean ready){
		this.ready = ready;
	}
	private UpdateSetCallback getCallback(){
		return this.callback;
	}
	
	public final boolean isReady(){
		return this.ready;
	}
	/**
	 * Ignored while ready. goods must be non-null, with a non-null category list whose names are
	 * non-null, or the loop throws; an empty list leaves maxLength at 0.
	 */
	public final void show(GoodsInfo goods, int goodsIndex, int selectedIndex){
		if(!this.ready){
			this.selectedIndex = selectedIndex;
			this.goodsInfo = null;
			this.goodsInfo = goods;
			this.goodsIndex = goodsIndex;
			List<GoodsSetCategoryInfo> categoryInfos = goods.getSetCategoryInfos();
			// Longest category name in characters: names "红色" and "特大号套装" give maxLength 5.
			int maxLength = 0;
			for (GoodsSetCategoryInfo info : categoryInfos) {
				if (info.getSetCategoryName().length()>maxLength) {
					maxLength = info.getSetCategoryName().length();
				}
			}
			adapter = new PropListAdapter(this, maxLength);
			listView.setAdapter(adapter);
			// ready is set before the thread starts, so a second show() during the scroll is
			// already ignored.
			ready = true;
			new ScrollUpThread(this).start();
		}
	}
	/**
	 * Ignored unless ready. Because the flag is cleared first, a later show() runs even while the
	 * down-scroll thread is still going.
	 */
	public final void hide(){
		if(this.ready){
			this.ready = false;
			new ScrollDownThread(this).start();
		}
	}
	public final void setCallback(UpdateSetCallback callback){
		this.callback = callback;
	}

	/**
	 * Static accessors let the listeners, threads and handler, which are given this view, read its
	 * private fields.
	 */
	public static LinearLayout getPanel(UpdateSetInfoView view) {
		return view.panel;
	}
	public static GoodsInfo getGoodsInfo(UpdateSetInfoView view) {
		return view.goodsInfo;
	}
	public static UpdateSetCallback callbackOf(UpdateSetInfoView view) {
		return view.callback;
	}
	public static int getGoodsIndex(UpdateSetInfoView view) {
		return view.goodsIndex;
	}
	public static int getSelectedIndex(UpdateSetInfoView view) {
		return view.selectedIndex;
	}
	public static Context contextOf(UpdateSetInfoView view) {
		return view.context;
	}
	public static PropListAdapter adapterOf(UpdateSetInfoView view) {
		return view.adapter;
	}
	public static int panelWidthOf(UpdateSetInfoView view) {
		return view.panelWidth;
	}
	public static Handler handlerOf(UpdateSetInfoView view) {
		return view.uiHandler;
	}

	public static UpdateSetCallback getCallback(UpdateSetInfoView view) {
		return view.getCallback();
	}
}
