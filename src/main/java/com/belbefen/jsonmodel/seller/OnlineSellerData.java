/*
 * Payload of OnlineSellerModel combining the full OnlineSellerDetail, six int flags and the
 * last_comment array of OnlineSellerComment.
 */
package com.belbefen.jsonmodel.seller;

import java.util.Arrays;

public class OnlineSellerData {
	public OnlineSellerDetail seller_info;
	public int is_favorite;
	public int is_wifi;
	public int is_game;
	public int is_buy;
	public int is_pretty;
	public int is_reserve;
	/**
	 * Arrays.toString in toString prints null for a missing array and [] for an empty one.
	 */
	public OnlineSellerComment[] last_comment;

	@Override
	public String toString() {
		return "OnlineSellerData [seller_info=" + seller_info
				+ ", is_favorite=" + is_favorite + ", is_wifi=" + is_wifi
				+ ", is_game=" + is_game + ", is_buy=" + is_buy
				+ ", is_pretty=" + is_pretty + ", is_reserve=" + is_reserve
				+ ", last_comment=" + Arrays.toString(last_comment) + "]";
	}
}
