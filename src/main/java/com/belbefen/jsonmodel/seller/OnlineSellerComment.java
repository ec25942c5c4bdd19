/*
 * One comment in OnlineSellerData.last_comment: author id, name and avatar, an int comment time,
 * the comment text and an int grade.
 */
package com.belbefen.jsonmodel.seller;

public class OnlineSellerComment {
	public int uid;
	public String username;
	public String avatar;
	public int comment_time;
	public String comment_content;
	public int grade;

	@Override
	public String toString() {
		return "OnlineSellerComment [uid=" + uid + ", username=" + username
				+ ", avatar=" + avatar + ", comment_time=" + comment_time
				+ ", comment_content=" + comment_content + ", grade=" + grade
				+ "]";
	}
	
}
