/*
 * Builds one bottom-menu item from an inflated layout that holds a background, an icon, a label
 * and a divider, and switches its look between two states. setData stores three two-element arrays
 * and applies their normal entries. setChecked later picks index 0 or 1 from the same arrays, with
 * index 0 for normal and index 1 for checked. The public checked field records the last state set.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbefen.gouxiangle.R;

/***
 * Bottom menu item with a normal and a checked state
 */
public class BottomMenuItemView extends FrameLayout {

	private Context context;

	private View itemView;
	private LinearLayout itemBgLayout;
	private ImageView iconImage;
	private TextView nameText;
	private LinearLayout dividerLayout;
	public boolean checked = false;

	/**
	 * Each array is used only when it has exactly two entries; a null or differently sized array
	 * leaves that part of the view unchanged.
	 */
	private int[] iconResIds;
	/**
	 * Holds color values passed straight to setTextColor, not resource ids like the other two
	 * arrays.
	 */
	private int[] textColors;
	private int[] bgResIds;

	private BottomMenuItemView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public BottomMenuItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	// init
	private void initView() {
		itemView = LayoutInflater.from(context).inflate(
				R.layout.common_bottom_menu_item_layout, null);
		this.addView(itemView, new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));

		itemBgLayout = (LinearLayout) itemView
				.findViewById(R.id.menu_item_bg);
		iconImage = (ImageView) itemView
				.findViewById(R.id.menu_icon_img);
		nameText = (TextView) itemView.findViewById(R.id.menu_name_txt);
		dividerLayout = (LinearLayout) itemView
				.findViewById(R.id.menu_item_diliver);

	}

	private void hideDivider() {
		dividerLayout.setVisibility(View.GONE);
	}

	/**
	 * If this is called before setData, all three arrays are still null, so only the flag changes
	 * and nothing is redrawn.
	 */
	public final void setChecked(boolean checked) {
		this.checked = checked;
		if (this.checked) {
			if (bgResIds != null && bgResIds.length == 2) {
				itemBgLayout.setBackgroundResource(bgResIds[1]);
			}

			if (iconResIds != null && iconResIds.length == 2) {
				iconImage.setImageResource(iconResIds[1]);
			}

			if (textColors != null && textColors.length == 2) {
				nameText.setTextColor(textColors[1]);
			}
		} else {
			if (bgResIds != null && bgResIds.length == 2) {
				itemBgLayout.setBackgroundResource(bgResIds[0]);
			}

			if (iconResIds != null && iconResIds.length == 2) {
				iconImage.setImageResource(iconResIds[0]);
			}

			if (textColors != null && textColors.length == 2) {
				nameText.setTextColor(textColors[0]);
			}
		}
	}

	/**
	 * Shows the normal look but does not reset the checked field, so call setChecked afterward if
	 * the item should appear selected.
	 */
	public final void setData(int[] bgResIds, int[] iconResIds, int[] textColors,
			String name) {
		nameText.setText(name);
		this.bgResIds = bgResIds;
		this.iconResIds = iconResIds;
		this.textColors = textColors;

		if (bgResIds != null && bgResIds.length == 2) {
			itemBgLayout.setBackgroundResource(bgResIds[0]);
		}

		if (iconResIds != null && iconResIds.length == 2) {
			iconImage.setImageResource(iconResIds[0]);
		}

		if (textColors != null && textColors.length == 2) {
			nameText.setTextColor(textColors[0]);
		}
	}

}
