/*
 * Header menu view that inflates four clickable tiles and forwards each tap to a StoreTopMenuData
 * listener as a fixed menu id. The tiles, in the order they are bound, send 0, 4, 6 and 2. The
 * view also keeps show/hide state: a visible flag, an animating flag, the current top offset and
 * the menu height read from resources. initView sets the offset to 0, so the menu starts fully
 * shown. Taps are ignored until setMenuListener has supplied a listener.
 */
package com.belbefen.gouxiangle.business.store.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belbefen.gouxiangle.R;

import unnamed.StoreTopMenuData;

public class StoreAreaTopMenuView extends LinearLayout implements View.OnClickListener
{
    /**
     * Arguments for slideMenuTo: SHOW asks to reveal a hidden menu and HIDE asks to hide a shown
     * one.
     */
    public static final int SHOW = 1;
    public static final int HIDE = 2;

    private View contentView;
    private boolean visible = true;
    private boolean animating = false;
    /**
     * Holds -1 only before initView; afterwards 0 means fully shown and -menuHeight means fully
     * hidden.
     */
    private int scrollOffset = -1;// 当前顶部偏移量
    private int menuHeight = 0;// top menu整体高度
    private boolean enabled = true;// top menu是否可用

    private FrameLayout[] menuButtons = new FrameLayout[4];
    private StoreTopMenuData menuListener;

    public StoreAreaTopMenuView(Context context) {
        super(context);
        initView(context);
    }

    public StoreAreaTopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void slideMenu(boolean visible) {
        // State changes only from a settled end: showing requires the offset to equal -menuHeight
        // and hiding requires 0. Neither happens while animating is set, and the offset itself is
        // left unchanged here.
        if (visible && scrollOffset == -menuHeight && !animating) {
            animating = true;
            this.visible = true;
        }
        else if (!visible && scrollOffset == 0 && !animating) {
            animating = true;
            this.visible = false;
        }
    }

    private void slideMenuTo(int scrollPixe) {
        if (scrollPixe == SHOW && scrollOffset == -menuHeight && !animating) {
            animating = true;
            this.visible = true;
        }
        if (scrollPixe == HIDE && scrollOffset == 0 && !animating) {
            animating = true;
            this.visible = false;
        }
    }

    private void initView(Context context) {
        // The layout is inflated without a parent, so its layout params are set after addView.
        contentView = LayoutInflater.from(context).inflate(R.layout.store_area_top_menu_layout, null);
        addView(contentView);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        menuButtons[0] = (FrameLayout) contentView.findViewById(R.id.main_menu_1);
        menuButtons[1] = (FrameLayout) contentView.findViewById(R.id.main_menu_5);
        menuButtons[2] = (FrameLayout) contentView.findViewById(R.id.main_menu_7);
        menuButtons[3] = (FrameLayout) contentView.findViewById(R.id.main_menu_3);
        menuButtons[0].setOnClickListener(this);
        menuButtons[1].setOnClickListener(this);
        menuButtons[2].setOnClickListener(this);
        menuButtons[3].setOnClickListener(this);

        // The height comes from a dimension resource, truncated to whole pixels by the int cast.
        menuHeight = (int) getResources().getDimension(R.dimen.store_area_top_menu_height);
        scrollOffset = 0;
        LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        // A top margin of 0 places the menu in its shown position.
        layoutParams.topMargin = scrollOffset;
        contentView.setLayoutParams(layoutParams);
    }

    private boolean isMenuVisible() {
        return visible;
    }

    private void setMenuVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean isMenuEnabled() {
        return enabled;
    }

    private void setMenuEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setMenuListener(StoreTopMenuData listener) {
        menuListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (menuListener != null) {
            // Tiles map to menu ids rather than to the numbers in their own ids: main_menu_5 sends
            // 4, main_menu_7 sends 6 and main_menu_3 sends 2.
            switch (v.getId()) {
                case R.id.main_menu_1:
                    menuListener.openSellerList(0);
                    break;
                case R.id.main_menu_5:
                    menuListener.openSellerList(4);
                    break;
                case R.id.main_menu_7:
                    menuListener.openSellerList(6);
                    break;
                case R.id.main_menu_3:
                    menuListener.openSellerList(2);
                    break;
            }
        }
    }
}
