package com.company.deepguard.core;

/**
 * 客户端存储接口
 * 
 * 对内部(SDK)可见，客户端(APP层)不可见
 *
 */
public interface DeepGuardStore {

	/**
	 * 特征识别
	 * 
	 * @param srcType 特征类型
	 * @param dstType 目标类型
	 * @return 结果
	 */
	public int detect(int srcType, int dstType);
}
