/*
 * Seller summary with an id, name and logo, printed by toString in declaration order.
 */
package com.belbefen.jsonmodel.goods;

public class GoodsGetDetailSeller
{
	public int seller_id;
	public String seller_name;
	public String seller_logo;

	@Override
	public String toString()
	{
		return "GoodsGetDetailSeller [seller_id=" + seller_id
				+ ", seller_name=" + seller_name + ", seller_logo="
				+ seller_logo + "]";
	}
}
