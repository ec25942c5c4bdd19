/*
 * Holds a comment count and the comment entries; toString expands every entry through
 * Arrays.toString, printing "null" when the array is unset.
 */
package com.belbefen.jsonmodel.comment;

import java.util.Arrays;

public class CommentGetData {
    public int comment_count;
    public CommentGetDetail[] comment_list;

    @Override
    public String toString() {
        return "CommentGetData [comment_count=" + comment_count
                + ", comment_list=" + Arrays.toString(comment_list) + "]";
    }

}
