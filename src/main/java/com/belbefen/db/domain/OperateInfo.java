/*
 * Holds one operation of a table, as read from the XML config. The name is compared by DBManager
 * with the decimal string of an operate code. The process is the fully qualified name of the
 * handler class that DBManager loads and instantiates for that operation.
 */
package com.belbefen.db.domain;

import java.io.Serializable;

public class OperateInfo implements Serializable {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 对应数据库表的操作名称
	 */
	private String operateName;
	
	/**
	 * 对应数据库表的操作处理类
	 */
	private String operateProcess;
	
	public OperateInfo(){
	}
	
	public OperateInfo(String operateName,
			String operateProcess) {
		this.operateName = operateName;
		this.operateProcess = operateProcess;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getOperateProcess() {
		return operateProcess;
	}

	public void setOperateProcess(String operateProcess) {
		this.operateProcess = operateProcess;
	}

	@Override
	public String toString() {
		return "OperateInfo [operateName=" + operateName + ", operateProcess="
				+ operateProcess + "]";
	}

	
	
}
