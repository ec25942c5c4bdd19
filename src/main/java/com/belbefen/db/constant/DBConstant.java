package com.belbefen.db.constant;

/** db  框架使用的常量配置类
 *  */
public final class DBConstant {
	
	/** 日志显示的tag */
	public static final String TAG = "BDInterfBase";

	/** 插入 */
	public static final int OPERATE_INSERT = 1;
	
	/** 删除 */
	public static final int OPERATE_DELETE = 2;
	
	/** 修改 */
	public static final int OPERATE_MODIFY = 3;
	
	/** 查询 单个对象返回 */
	public static final int OPERATE_QUERY_BACK_ONE = 4;
	
	/** 查询 多个 列表对象返回 */
	public static final int OPERATE_QUERY_BACK_LIST= 5;

	/** 查询 返回cursor */
	public static final int OPERATE_QUERY_BACK_CURSOR = 6;
	
}
