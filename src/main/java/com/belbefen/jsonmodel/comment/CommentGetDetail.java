/*
 * Stores one comment entry with its author, time, text and grade, and converts it into a
 * CommentInfo domain object.
 */
package com.belbefen.jsonmodel.comment;

import com.belbefen.gouxiangle.business.comment.domain.CommentInfo;

public class CommentGetDetail {
    public int uid;
    public String username;
    public String avatar;
    public int comment_time;
    public String comment_content;
    public int grade;

    /**
     * Builds a new CommentInfo on every call, passing arguments by position. Three of them are
     * Strings, so reordering those would still compile but swap name, avatar and text.
     */
    public CommentInfo getCommentInfo() {
        return new CommentInfo(uid, username, avatar, comment_time,
                comment_content, grade);
    }

    @Override
    public String toString() {
        return "CommentGetDetail [uid=" + uid + ", username=" + username
                + ", avatar=" + avatar + ", comment_time=" + comment_time
                + ", comment_content=" + comment_content + ", grade=" + grade
                + "]";
    }

}
