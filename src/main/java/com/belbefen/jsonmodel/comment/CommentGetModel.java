/*
 * Wraps a CommentGetData payload on top of the inherited RespJsonModel fields; toString prints
 * only that payload.
 */
package com.belbefen.jsonmodel.comment;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class CommentGetModel extends RespJsonModel {
    public CommentGetData data;

    @Override
    public String toString() {
        return "CommentGetModel [data=" + data + "]";
    }

}
