/*
 * Payload of SellerGetModel: the seller's SellerGetDetail, a background holder, int flags with a
 * play count, and the nav_list of SellerGetMenuDetail entries.
 */
package com.belbefen.jsonmodel.seller;

import java.util.Arrays;

public class SellerGetData {
	public SellerGetDetail seller_info;
	public SellerGetBackground seller_background;
	public int is_favorite;
	public int is_game;
	public int play_num;
	public int is_pretty;
	public int is_online_order;
	/**
	 * toString prints null for a missing nav_list and [] for an empty one.
	 */
	public SellerGetMenuDetail[] nav_list;

	@Override
	public String toString() {
		return "SellerGetData [seller_info=" + seller_info
				+ ", seller_background=" + seller_background
				+ ", is_favorite=" + is_favorite + ", is_game=" + is_game
				+ ", play_num=" + play_num + ", is_pretty=" + is_pretty
				+ ", is_online_order=" + is_online_order + ", nav_list="
				+ Arrays.toString(nav_list) + "]";
	}
	
}
