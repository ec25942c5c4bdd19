package com.belbefen.gouxiangle.business.pay.domain;

import java.util.List;

import unnamed.BaseBean;

/**
 * 订单明细列表显示信息
 * <p> 类描述：用于交易详情列表的数据显示
 * 
 */
public class OrderDetailInfo extends BaseBean {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Texts for one row's left, center and right columns. Each is stored as given and may be null.
	 */
	private String leftTxt;
	
	private String centerTxt;
	
	private String rightTxt;
	
	/**
	 * 明细信息内容
	 */
	private List bottomDetailTxt;

	/**
	 * 设置订单明细列表
	 * @param leftTxt 左列文本
	 * @param centerTxt 中间列文本
	 * @param rightTxt 右列文本
	 * @param bottomDetailTxt 订单明细列表
	 */
	public OrderDetailInfo(String leftTxt, String centerTxt, String rightTxt, List bottomDetailTxt) {
		this.leftTxt= leftTxt;
		this.centerTxt = centerTxt;
		this.rightTxt= rightTxt;
		// The list is kept by reference, not copied, so later changes by the caller show through.
		// Its element type is not checked.
		this.bottomDetailTxt = bottomDetailTxt;
	}

	/**
	 * 获取明细信息内容
	 * @return 明细信息内容
	 */
	public List getBottomDetailTxt() {
		return bottomDetailTxt;
	}

	/**
	 * 获取中间列文本
	 * @return 中间列文本
	 */
	public String getCenterTxt() {
		return centerTxt;
	}

	/**
	 * 获取左列文本
	 * @return 左列文本
	 */
	public String getLeftTxt() {
		return leftTxt;
	}

	/**
	 * 获取右列文本
	 * @return 右列文本
	 */
	public String getRightTxt() {
		return rightTxt;
	}

	/**
	 * 设置明细信息内容列表
	 * @param bottomDetailTxt 明细信息内容
	 */
	public void setBottomDetailTxt(List bottomDetailTxt) {
		this.bottomDetailTxt = bottomDetailTxt;
	}

	/**
	 * 设置中间列文本
	 * @param centerTxt 中间列文本
	 */
	public void setCenterTxt(String centerTxt) {
		this.centerTxt = centerTxt;
	}

	/**
	 * 设置左列文本
	 * @param leftTxt 左列文本
	 */
	public void setLeftTxt(String leftTxt) {
		this.leftTxt = leftTxt;
	}

	/**
	 * 设置右列文本
	 * @param rightTxt 右列文本
	 */
	public void setRightTxt(String rightTxt) {
		this.rightTxt = rightTxt;
	}
	
	@Override
	public String toString() {
		// The list is printed through its own toString.
		return "OrderDetailInfo [leftTxt=" + leftTxt + ", centerTxt="
				+ centerTxt + ", rightTxt=" + rightTxt + ", bottomDetailTxt="
				+ bottomDetailTxt + "]";
	}
	
}
