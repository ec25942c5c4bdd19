/*
 * One entry of SellerGetData.nav_list with a parent id, an int action type, a name, an icon, a
 * background color string and an int display flag.
 */
package com.belbefen.jsonmodel.seller;

public class SellerGetMenuDetail {
	public int parent_id;
	public int action_type;
	public String action_name;
	public String action_icon;
	public String action_bg_color;
	public int is_display;
	
	@Override
	public String toString() {
		return "SellerGetMenuDetail [parent_id=" + parent_id
				+ ", action_type=" + action_type + ", action_name="
				+ action_name + ", action_icon=" + action_icon
				+ ", action_bg_color=" + action_bg_color + ", is_display="
				+ is_display + "]";
	}
}
