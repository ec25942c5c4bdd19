/*
 * Holds one comment as a serializable bean with six fields: author id, name and avatar, a time
 * stored as an int, the text and an int grade. Fields are set through either constructor or the
 * setters and read back through the getters. toString lists all six fields in declaration order.
 */
package com.belbefen.gouxiangle.business.comment.domain;

import unnamed.BaseBean;

public class CommentInfo extends BaseBean {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds of this class as
	 * long as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private int uid;
	private String username;
	private String avatar;
	/**
	 * Kept as a plain int, so the time unit is whatever the caller passes; no conversion happens
	 * here.
	 */
	private int commentTime;
	private String commentContent;
	private int grade;

	public CommentInfo() {
	}

	/**
	 * Leaves grade at its default 0; use the six-argument constructor or setGrade when a grade
	 * applies.
	 */
	public CommentInfo(int uid, String username, String avatar, int commentTime, String commentContent) {
		super();
		this.uid = uid;
		this.username = username;
		this.avatar = avatar;
		this.commentTime = commentTime;
		this.commentContent = commentContent;
	}
	
	public CommentInfo(int uid, String username, String avatar, int commentTime, String commentContent,
			int grade) {
		super();
		this.uid = uid;
		this.username = username;
		this.avatar = avatar;
		this.commentTime = commentTime;
		this.commentContent = commentContent;
		this.grade = grade;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public int getCommentTime() {
		return commentTime;
	}

	public int getGrade() {
		return grade;
	}

	public int getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public void setCommentTime(int commentTime) {
		this.commentTime = commentTime;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return "CommentInfo [uid=" + uid + ", username=" + username + ", avatar=" + avatar + ", commentTime="
				+ commentTime + ", commentContent=" + commentContent + ", grade=" + grade + "]";
	}
	
}
