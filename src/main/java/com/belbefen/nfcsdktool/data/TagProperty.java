/*
 * Serializable result of a business-data read: a CommonTagProp for the fixed fields plus a map
 * from integer tag to string value for the variable fields. Card.getBusinessData and
 * Terminal.getBusinessData return it.
 */
package com.belbefen.nfcsdktool.data;

import java.io.Serializable;
import java.util.Map;

public class TagProperty implements Serializable{
	private static final long serialVersionUID = 1L;
	private CommonTagProp common;
	private Map<Integer, String> variableMap;
	public CommonTagProp getCommon() {
		return common;
	}
	public void setCommon(CommonTagProp common) {
		this.common = common;
	}
	public Map<Integer, String> getVariableMap() {
		return variableMap;
	}
	public void setVariableMap(Map<Integer, String> variableMap) {
		this.variableMap = variableMap;
	}
    /**
     * Entries are numbered from 0 in the map's own iteration order, so {5="a"} prints "var 0 tag =
     * 5 , value = a". A null map prints "null", and a null common part prints "common = null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("common = ").append(common).append("   ");
        sb.append("variables = ");
        if (variableMap != null) {
            int i = 0;
            for (Map.Entry<Integer, String> m : variableMap.entrySet()) {
                sb.append("var " + i).append(" tag = ").append(m.getKey()).append(" , value = ").append(m.getValue()).append("   ");
                i++;
            }
        } else {
            sb.append("null");
        }
        return sb.toString();
    }
}
