package com.belbefen.db.param;

/** db数据库操作的参数基类
 *  */
public class Field {
	
	/** 数据库操作的参数取的方式是由各个子类
	 *  插入：InsertField
	 *  删除：DeleteField
	 *  修改：ModifyField
	 *  查询：QueryField
	 *  */
}
