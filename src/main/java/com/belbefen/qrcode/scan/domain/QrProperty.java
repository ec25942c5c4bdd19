/*
 * Aggregates a scan's common section, its list of tag/value entries and the verification text.
 * QrScanResolve.startResolve sets all three, or returns null instead of a partial object.
 */
package com.belbefen.qrcode.scan.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 扫描到的二维码的全部属性
 */
public class QrProperty implements Serializable {
	
	/**
	 * Serializing requires the actual list object and its QrVariableProp elements to be
	 * serializable too.
	 */
	private static final long serialVersionUID = 1L;

	private QrCommonProp common;			
	
	private List<QrVariableProp> variableList;
	
	private String verification;					//校验位

	public QrCommonProp getCommon() {
		return common;
	}

	public void setCommon(QrCommonProp common) {
		this.common = common;
	}

	public List<QrVariableProp> getVariableList() {
		return variableList;
	}

	public void setVariableList(List<QrVariableProp> variableList) {
		this.variableList = variableList;
	}

	public String getVerification() {
		return verification;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append("\n").append(common);

		sb.append("\n");
		// A null list prints as "null"; a null common section also prints as "null" through
		// StringBuilder.append.
		if (variableList != null) {
			int i = 0;
			for (QrVariableProp v : variableList) {
				sb.append("var " + (i++)).append(" tag = ").append(v.getTag())
						.append(" , value = ").append(v.getValue()).append("   \n");
			}
		}else {
			sb.append("null");
		}

		sb.append("\n");
		sb.append("verification = ").append(verification).append("\n");

		return sb.toString();
	}

}
