/*
 * Response envelope for the order view, where data holds OrderData beside the members inherited
 * from RespJsonModel.
 */
package com.belbefen.jsonmodel.pointorder;

import com.belbefen.jsonmodel.base.RespJsonModel;

/*** 购物流程4：生成订单 */
public class OrderModel extends RespJsonModel {

	public OrderData data;

	@Override
	public String toString() {
		return "CheckOrderModel [data=" + data + "]";
	}

}
