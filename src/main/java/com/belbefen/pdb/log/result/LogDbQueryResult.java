/*
 * Holds one log record, an int id and seven strings, and is Serializable so it can be written out
 * or passed as a whole.
 */
package com.belbefen.pdb.log.result;

import java.io.Serializable;

public class LogDbQueryResult implements Serializable{
	/**
	 * Set explicitly so the serialized form does not rely on a computed default version.
	 */
	private static final long serialVersionUID = 1L;
	public int logId;
	public String logDate;
	public String logLevel;
	public String logImei;
	public String logModule;
	public String logOperate;
	public String logIntent;
	public String logMsg;
	/**
	 * Leaves logId at 0 and every string null.
	 */
	public LogDbQueryResult() {
		super();
	}
	public LogDbQueryResult( int logId, String logDate, String logLevel,
			String logImei, String logModule, String logOperate,
			String logIntent, String logMsg) {
		super();
		this.logId = logId;
		this.logDate = logDate;
		this.logLevel = logLevel;
		this.logImei = logImei;
		this.logModule = logModule;
		this.logOperate = logOperate;
		this.logIntent = logIntent;
		this.logMsg = logMsg;
	}
	@Override
	public String toString() {
		return "LogDbQueryResult [logId=" + logId + ", logDate=" + logDate
				+ ", logLevel=" + logLevel + ", logImei=" + logImei
				+ ", logModule=" + logModule + ", logOperate=" + logOperate
				+ ", logIntent=" + logIntent + ", logMsg=" + logMsg + "]";
	}
	

}
