package com.belbefen.xip.freshpreferential.domain.req;

import java.io.Serializable;
import java.util.List;

/**
 * SellerNO is a list of strings here but a single string in each response item.
 */
public class QryPreferentialInfoReqBodyData implements Serializable {
	/**
	 * Fixed serial version keeps stored forms readable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * <pre>
	 * <b>DiscountType</b> <b>:</b> 优惠类型 </br>
	 * 1：商品详情优惠
	 * </pre>
	 */
	public String DiscountType;
	
	/**
	 * <pre>
	 * <b>Position</b> <b>:</b> 中心点位置
	 * 当类型为服务中心类型时,包含（经度，纬度）
	 * 
	 * </pre>
	 */
	public String Position;
	
	/**
	 * <pre>
	 * <b>UpdateTime</b> <b>:</b> 优惠更新时间
	 * 如果时间大于本地存取的优惠更新时间，替换
	 * </pre>
	 */
	public String UpdateTime;
	
	/**
	 * <pre>
	 * <b>SellerNO</b> <b>:</b> 商家编号
	 * </pre>
	 */
	public List<String> SellerNO;
	
	/**
	 * <pre>
	 * <b>DiscountId</b> <b>:</b> 优惠的唯一标识
	 * </pre>
	 */
	public String DiscountId;
}
