/*
 * A slide-in panel lets the user pick one prop for each set category of a goods item. It inflates
 * a content layout as wide as the screen minus a right margin and parks it off-screen with a
 * negative left margin. show() rebuilds the default selection and the list adapter, then starts a
 * thread that scrolls the panel in, and hide() starts a thread that scrolls it out. The shown flag
 * guards both methods, so repeated calls in the same state do nothing. The static methods at the
 * end return fields of a passed instance.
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
import com.belbefen.gouxiangle.business.goods.domain.BuyPointSetInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetCategoryInfo;
import com.belbefen.gouxiangle.business.goods.domain.GoodsSetPropInfo;

import unnamed.CategoryAdapter3;
import unnamed.CategoryItemClickListener2;
import unnamed.ConfirmClickListener;
import unnamed.MarginHandler;
import unnamed.NoOpClickListener;
import unnamed.ScrollBackThread;
import unnamed.ScrollOutThread;
import unnamed.SetChoiceListener;

public class ChooseSetInfoView extends LinearLayout {
	private String TAG;
    public Context context;
    private ListView propListView;
    public LinearLayout contentLayout;
    public CategoryAdapter3 adapter;
    public GoodsInfo goodsInfo;
    public BuyPointSetInfo buyPointSetInfo;
    public SetChoiceListener listener;
    public int index;
    public Handler handler = new MarginHandler(this);
    /**
     * Set when scrolling is requested rather than when it ends, so it gives the target state even
     * while a scroll thread is still running.
     */
    private boolean shown = false;
    public int panelWidth;

    private ChooseSetInfoView(Context context) {
    	super(context);
    	this.TAG = ChooseSetInfoView.class.getSimpleName();
    	this.index = 0;
    	this.initView(context);
    }
    
    public ChooseSetInfoView(Context context,AttributeSet attributeSet)
    {
    	super(context,attributeSet);
    	this.TAG = ChooseSetInfoView.class.getSimpleName();
    	this.index = 0;
    	this.initView(context);
    }
    
    private void initView(Context context) {
    	this.context = context;	
    	this.contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.goods_point_choose_prop_layout, null);
    	this.propListView = (ListView) this.contentLayout.findViewById(R.id.prop_lv);
    	Button confirmBtn = (Button) this.contentLayout.findViewById(R.id.prop_sure_btn);
    	// The context must be an Activity, or this cast throws. For a 1080 px display and a 120 px
    	// margin dimension, panelWidth is 960.
    	this.panelWidth = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth() - (int)this.context.getResources().getDimension(R.dimen.goods_prop_choose_list_margin_right);
    	this.addView(this.contentLayout, new LinearLayout.LayoutParams(this.panelWidth, LayoutParams.MATCH_PARENT));
    	// start with the panel pushed fully off-screen to the left
    	LayoutParams params = (LayoutParams) this.contentLayout.getLayoutParams();
    	// With panelWidth 960 the left margin becomes -960, which places the whole panel to the
    	// left of this view until a scroll thread moves it.
    	params.leftMargin = -this.panelWidth;
    	this.contentLayout.setLayoutParams(params);
    	
    	contentLayout.setOnClickListener(new NoOpClickListener(this));
    	confirmBtn.setOnClickListener(new ConfirmClickListener(this));
    	propListView.setOnItemClickListener(new CategoryItemClickListener2(this));
    	
    }
	
	/**
	 * hide ChooseSetInfoView
	 */
	public final void hide()
	{
		// The flag is cleared before the thread starts, so a second hide() during the scroll-out
		// is ignored.
		if(this.shown)
		{
			this.setShown(false);
			ScrollOutThread scrollOutThread = new ScrollOutThread(this);
			scrollOutThread.start();
		}
	}
	
	
	public final void show(GoodsInfo goodsInfo,int index) {
		if(this.shown==false)
		{
			// Index and goods are replaced only when the panel is hidden, so show() calls while it
			// is visible leave the current selection untouched.
			this.index = index;
			this.goodsInfo = null;
			this.goodsInfo = goodsInfo;
			/**
			 * for every category of type 0, preselect its first prop as default value
			 */
			GoodsSetPropInfo[] propInfos = new GoodsSetPropInfo[goodsInfo.getSetCategoryInfos().size()];
			for(int i=0;i<this.goodsInfo.getSetCategoryInfos().size();i++)
			{
				if(this.goodsInfo.getSetCategoryInfos().get(i).getType()==0)
				{
					propInfos[i] = this.goodsInfo.getSetCategoryInfos().get(i).getPropInfos().get(0);
				}
			}
			this.buyPointSetInfo = new BuyPointSetInfo(false, propInfos);
			int maxLen = 0;
			for(GoodsSetCategoryInfo cateInfo: this.goodsInfo.getSetCategoryInfos())
			{
				// maxLen ends as the longest category name in characters, so names "Color" and
				// "Size" give 5. With no categories it stays 0.
				maxLen = cateInfo.getSetCategoryName().length()>maxLen? cateInfo.getSetCategoryName().length() : maxLen;
			}
			adapter = new CategoryAdapter3(this,maxLen);
			propListView.setAdapter(adapter);
			// The flag is set before the scroll-in thread starts, so hide() works at once even if
			// the panel is still moving in.
			this.setShown(true);
			ScrollBackThread scrollBackThread = new ScrollBackThread(this);
			scrollBackThread.start();
		}
	}
	
	public final void setListener(SetChoiceListener listener) {
		this.listener = listener;
	}
	
	/**
	 * True from show() until hide(), whatever the animation progress.
	 */
	public final boolean isPanelShown() {
    	return shown;
    }
	
    private void setShown(boolean shown) {
    	this.shown = shown;
    }
    
    private SetChoiceListener getListener() {
    	return listener;
    }
	/**
	 * Bridge : using static method to get field(private) from instance
	 * */
    
    public static CategoryAdapter3 getAdapter(ChooseSetInfoView instance)
    {
    	// These return whatever the field holds now. Adapter, goods and set info stay null until
    	// the first show().
    	return instance.adapter;
    }
    
    public static int getPanelWidth(ChooseSetInfoView instance)
    {
    	return instance.panelWidth;
    }
    
    public static Handler getHandler(ChooseSetInfoView instance)
    {
    	return instance.handler;
    }
    
    public static int getIndex(ChooseSetInfoView instance)
    {
    	return instance.index;
    }
    
    public static LinearLayout getContentLayout(ChooseSetInfoView instance)
    {
    	return instance.contentLayout;
    }

    public static SetChoiceListener getListener(ChooseSetInfoView instance)
    {
    	return instance.listener;
    }
    
    public static BuyPointSetInfo getBuyPointSetInfo(ChooseSetInfoView instance)
    {
    	return instance.buyPointSetInfo;
    }
    
    public static Context getContext(ChooseSetInfoView instance)
    {
    	return instance.context;
    }
    
    public static GoodsInfo getGoodsInfo(ChooseSetInfoView instance)
    {
    	return instance.goodsInfo;
    }
}
