/*
 * One comment entry with ids, date and text kept as strings. QryProductCommentInfoHandler fills it
 * from elements named CommentID, UserID, ProductID, CommentDate and CommentInfo, whose names
 * differ in case from these field names.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 
 * 查询商品评论信息响应信息类
 * 
 * 
 */
public class QryProductCommentInfoRespData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**评论ID**/
	public String CommentId;
	/**用户ID**/
	public String UserId;
	/**商品ID**/
	public String ProductId;
	/**评论时间**/
	public String CommentDate;
	/**评论信息**/
	public String CommentInfo;


	@Override
	public String toString() {
		return "QryProductCommentInfoRespData [CommentId=" + CommentId
				+ ", UserId=" + UserId + ", ProductId=" + ProductId
				+ ", CommentDate=" + CommentDate + ", CommentInfo="
				+ CommentInfo + "]";
	}


}
