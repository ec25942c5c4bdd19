/*
 * Holds one coupon id, set once in the constructor, with no setter.
 */
package com.belbefen.gouxiangle.business.convertcoupon.domain;

/**
 * 享乐券列表中一行对应的券id,点击时传给详情页
 */
public class EnjoyCertificateDetail {
	private int id;

	public EnjoyCertificateDetail(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
