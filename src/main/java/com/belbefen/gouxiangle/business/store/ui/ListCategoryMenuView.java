/*
 * A LinearLayout holding a category sub-menu panel that a negative top margin hides above the
 * view, and that slides down when shown. toggleMenu(STATE_SHOW) resets the margin to -menuHeight,
 * sets isAnimating and starts a CategoryMenuMoveThread. That thread and the
 * ListCategoryMenuHandler, both built with this view, can reach its offset, flags and handler
 * through the public static methods. isAnimating blocks a new show or hide until stopAnimating
 * clears it. setSubMenuItems fills the panel for one of two tabs, and a tap on an item reports the
 * tab and row to the CategorySelectionListener.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belbefen.gouxiangle.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListCategoryMenuHandler;
import unnamed.CategoryMenuMoveThread;
import unnamed.CategorySelectionListener;

public class ListCategoryMenuView extends LinearLayout implements AdapterView.OnItemClickListener {

    private static final int ANIM_SPEED = 20;
    /**
     * A top margin of 0 puts the panel fully in place. Hiding acts only at this value, and
     * resetTopOffset sets the offset to it.
     */
    private static final int HIDDEN_OFFSET = 0;
    
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDE = 2;
    
    /**
     * Set by toggleMenu when a show starts and cleared by stopAnimating. While it is true, both
     * show and hide requests are ignored.
     */
    private boolean isAnimating = false;
    private boolean isFullyShown = false;
    private int currentTab = 0;
    /**
     * Current top margin of the panel: -menuHeight when fully hidden and 0 when fully in place.
     */
    private int topOffset = -1;
    private int menuHeight = 0;
    
    private Context context;
    private View subMenuView;
    private ListView subMenuList;
    /**
     * One indicator per tab, so tab indexes must be 0 or 1.
     */
    private ImageView[] barViews = new ImageView[2];
    private CategorySelectionListener selectionListener;
    
    private String logTag = "ListCategoryMenuView";
    
    private Handler handler = new ListCategoryMenuHandler(this);
    
    public static View getSubMenuView(ListCategoryMenuView view) {
        return view.subMenuView;
    }
    
    private void setAnimating(boolean animating) {
        isAnimating = animating;
    }
    
    public static int getTopOffset(ListCategoryMenuView view) {
        return view.topOffset;
    }
    
    public static boolean checkAnimating(ListCategoryMenuView view) {
        return view.isAnimating;
    }
    
    public static String getLogTag(ListCategoryMenuView view) {
        return view.logTag;
    }
    
    private void startAnimation() {
        new CategoryMenuMoveThread(this).start();
    }
    
    private CategorySelectionListener getSelectionListener() {
        return selectionListener;
    }
    
    public static Handler getHandler(ListCategoryMenuView view) {
        return view.handler;
    }
    
    /**
     * Moves the offset down 30 pixels per call; starting from -90, three calls reach 0. Nothing
     * here clamps the value, so the caller must stop at 0.
     */
    public static int advanceTopOffset(ListCategoryMenuView view) {
        view.topOffset += 30;
        return view.topOffset;
    }
    
    public static boolean stopAnimating(ListCategoryMenuView view) {
        view.isAnimating = false;
        return view.isAnimating;
    }
    
    /**
     * Sets the offset to 0, the only value at which STATE_HIDE acts.
     */
    public static int resetTopOffset(ListCategoryMenuView view) {
        view.topOffset = HIDDEN_OFFSET;
        return view.topOffset;
    }
    
    public static boolean markFullyShown(ListCategoryMenuView view) {
        view.isFullyShown = true;
        return view.isFullyShown;
    }
    
    public ListCategoryMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        
        // Inflated without a parent and then added, so the layout params are set explicitly
        // afterwards.
        subMenuView = LayoutInflater.from(context).inflate(R.layout.store_online_list_seller_sub_menu_layout, null);
        this.addView(subMenuView);
        subMenuView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        subMenuList = (ListView) subMenuView.findViewById(R.id.sub_menu_lv);
        
        // this.findViewById also searches the inflated panel, since the panel is now a child.
        barViews[0] = (ImageView) this.findViewById(R.id.sub_menu_bar0);
        barViews[1] = (ImageView) this.findViewById(R.id.sub_menu_bar1);
        subMenuList.setOnItemClickListener(this);
        subMenuList.setOnItemClickListener(this);
        
        menuHeight = (int) getResources().getDimension(R.dimen.store_list_seller_sub_menu_height);
        // Starts hidden: a margin of minus the panel height places the panel entirely above the
        // view.
        topOffset = -menuHeight;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)subMenuView.getLayoutParams();
        params.topMargin = topOffset;
        subMenuView.setLayoutParams(params);
        
        isAnimating = false;
    }
    
    public final void toggleMenu(int toggleState) {
        // A show restarts from the hidden margin even if the panel is already down, unless an
        // animation is running.
        if (STATE_SHOW == toggleState && !isAnimating) {
            topOffset = -menuHeight;
            isAnimating = true;
            new CategoryMenuMoveThread(this).start();
        } else if (STATE_HIDE == toggleState && topOffset == HIDDEN_OFFSET 
                && !isAnimating) {
            // Hiding has no animation and jumps straight back to -menuHeight. It acts only at the
            // fully shown offset with no animation running; at any other offset the call is
            // ignored.
            isFullyShown = false;
            topOffset = -menuHeight;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)subMenuView.getLayoutParams();
            params.topMargin = topOffset;
            subMenuView.setLayoutParams(params);
        }
    }
    
    public final void setSubMenuItems(int tabIndex, String[] items) {
        // Stored so later item clicks report this tab.
        currentTab = tabIndex;
        // Both bars are hidden, then the chosen one is shown, so only one is visible. A tabIndex
        // other than 0 or 1 throws.
        for (int i = 0; i < 2; i++) {
            barViews[i].setVisibility(View.GONE);
        }
        barViews[tabIndex].setVisibility(View.VISIBLE);
        List itemList = new ArrayList();
        int i = 0;
        // Each item becomes a one-entry map under "name", bound to common_simple_listview_name; an
        // empty array gives an empty list.
        while (i < items.length) {
            String iteratedItem = items[i];
            Map map = new HashMap();
            map.put("name", iteratedItem);
            itemList.add(map);
            i += 1;
        }
        SimpleAdapter adapter = new SimpleAdapter(context, itemList, 
                R.layout.common_simple_listview_item_layout,
                new String[] { "name" }, 
                new int[] { R.id.common_simple_listview_name });
        subMenuList.setAdapter(adapter);
    }
    
    public final void setSelectionListener(CategorySelectionListener listener) {
        selectionListener = listener;
    }
    
    public final boolean isAnimating() {
        return isAnimating;
    }
    
    public final boolean isFullyShown() {
        return isFullyShown;
    }
    
    public final int getCurrentTab() {
        return currentTab;
    }
    
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // With no listener set, taps do nothing.
        if (selectionListener != null) {
            selectionListener.onItemSelected(currentTab, position);
        }
    }
}
