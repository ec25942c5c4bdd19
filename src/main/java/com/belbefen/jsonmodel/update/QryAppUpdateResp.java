package com.belbefen.jsonmodel.update;

import java.io.Serializable;

/**
 * 
 * @ClassName: QryAppUpdateResp
 * @Description: TODO(app升级数据模型)
 *
 */
public class QryAppUpdateResp implements Serializable {

	private static final long serialVersionUID = 1L;
	/*
	版本号		Version	String	15	1.0.2
	下载地址	    DownURL	String	266
	是否更新		IsUpdate	String	1	1 更新，0不更新
	*/
	public String Version;//版本号
	public String DownURL;//下载地址
	public String IsUpdate;//0不更新，1更新
	
	@Override
	public String toString() {
		return "QryAppUpdateResp [Version=" + Version + ", DownURL=" + DownURL
				+ ", IsUpdate=" + IsUpdate + "]";
	}
	
	
}
