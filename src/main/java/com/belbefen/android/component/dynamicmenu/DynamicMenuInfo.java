/*
 * Carries the data for one dynamic menu entry: a parent id, an action type, a display name, an
 * icon and a background color held as strings, and an int display flag. The constructor fills all
 * six fields, each field has a plain getter and setter, and toString prints them in declaration
 * order.
 */
package com.belbefen.android.component.dynamicmenu;

import unnamed.BaseBean;

public class DynamicMenuInfo extends BaseBean {

	private static final long serialVersionUID = 1L;
	private int parent_id;
	private int action_type;
	private String action_name;
	private String action_icon;
	private String action_bg_color;
	private int is_display;

	/**
	 * Arguments are stored as given, with no checks, so a null string stays null and toString
	 * prints it as the text null.
	 */
	public DynamicMenuInfo(int parent_id, int action_type, String action_name,
			String action_icon, String action_bg_color, int is_display) {
		this.parent_id = parent_id;
		this.action_type = action_type;
		this.action_name = action_name;
		this.action_icon = action_icon;
		this.action_bg_color = action_bg_color;
		this.is_display = is_display;
	}

	public String getAction_bg_color() {
		return action_bg_color;
	}

	public String getAction_icon() {
		return action_icon;
	}

	public String getAction_name() {
		return action_name;
	}

	public int getAction_type() {
		return action_type;
	}

	public int getIs_display() {
		return is_display;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setAction_bg_color(String action_bg_color) {
		this.action_bg_color = action_bg_color;
	}

	public void setAction_icon(String action_icon) {
		this.action_icon = action_icon;
	}

	public void setAction_name(String action_name) {
		this.action_name = action_name;
	}

	public void setAction_type(int action_type) {
		this.action_type = action_type;
	}

	public void setIs_display(int is_display) {
		this.is_display = is_display;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	@Override
	public String toString() {
		return "DynamicMenuInfo [parent_id=" + parent_id + ", action_type="
				+ action_type + ", action_name=" + action_name
				+ ", action_icon=" + action_icon + ", action_bg_color="
				+ action_bg_color + ", is_display=" + is_display + "]";
	}

}
