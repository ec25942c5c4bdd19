/*
 * Flat record for one discount entry: seller, owner, order link, allow_time bounds, usage flags
 * and amounts. toString lists every field in the order the fields are declared, and unset strings
 * print as "null".
 */
package com.belbefen.jsonmodel.discount;

public class MyDiscountDataDetail
{
    public int seller_id;
    public int uid;
    public String seller_name;
    public int add_time;
    public int is_use;
    public int order_id;
    /**
     * Both allow_time bounds are raw strings, so no date parsing and no begin-before-end check
     * happens here.
     */
    public String allow_time_end;
    public int give_type;
    public int discount_id;
    public int is_valid;
    public String allow_time_begin;
    /**
     * The amounts are strings, not numbers, so callers parse them before any arithmetic. An unset
     * amount stays null, while the unset int fields stay 0.
     */
    public String use_amount;
    public int expire_time;
    public int use_time;
    public String seller_logo;
    public String consume_amount;
    public int id;
    public String discount_amount;
	@Override
	public String toString()
	{
		return "MyDiscountDataDetail [seller_id=" + seller_id + ", uid=" + uid
				+ ", seller_name=" + seller_name + ", add_time=" + add_time
				+ ", is_use=" + is_use + ", order_id=" + order_id
				+ ", allow_time_end=" + allow_time_end + ", give_type="
				+ give_type + ", discount_id=" + discount_id + ", is_valid="
				+ is_valid + ", allow_time_begin=" + allow_time_begin
				+ ", use_amount=" + use_amount + ", expire_time=" + expire_time
				+ ", use_time=" + use_time + ", seller_logo=" + seller_logo
				+ ", consume_amount=" + consume_amount + ", id=" + id
				+ ", discount_amount=" + discount_amount + "]";
	}
    
    
    
}
