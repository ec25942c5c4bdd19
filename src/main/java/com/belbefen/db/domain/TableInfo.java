/*
 * Holds one table from the XML config: its name from the Table element's name attribute, the
 * create SQL that DBManager runs at init, and the operations parsed inside it. TableHandler fills
 * it through setters. DBManager.operateTable looks it up by name and searches its operations.
 */
package com.belbefen.db.domain;

import java.io.Serializable;
import java.util.List;

public class TableInfo implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 数据库表的名称
	 */
	private String tableName;
	
	/**
	 * 数据库表的创建sql
	 */
	private String createQql;
	
	/**
	 * 对应数据库表的操作List
	 */
	private List<OperateInfo> operates;

	public TableInfo(){
	}
	
	public TableInfo(String tableName, String createQql,
			List<OperateInfo> operates) {
		this.tableName = tableName;
		this.createQql = createQql;
		this.operates = operates;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getCreateQql() {
		return createQql;
	}

	public void setCreateQql(String createQql) {
		this.createQql = createQql;
	}

	public List<OperateInfo> getOperates() {
		return operates;
	}

	public void setOperates(List<OperateInfo> operates) {
		this.operates = operates;
	}

	@Override
	public String toString() {
		return "TableInfo [tableName=" + tableName + ", createQql=" + createQql
				+ ", operates=" + operates + "]";
	}

}
