/*
 * Points payload with one int, which reads 0 when unset.
 */
package com.belbefen.jsonmodel.purse;

/**
 * 我的积分数据
 */

public class QryMyScoreModelData {
	public int score;   //(int) 我的积分

	@Override
	public String toString() {
		return "QryMyScoreModelData [score=" + score + "]";
	}
	
}
