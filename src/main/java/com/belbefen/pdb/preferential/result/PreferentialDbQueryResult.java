/*
 * Value holder for one preferential row. The constructor stores its four arguments in public
 * fields, which callers may change later, and toString prints all four.
 */
package com.belbefen.pdb.preferential.result;

/**
 * 优惠活动信息实体
 */
public class PreferentialDbQueryResult {
    public int id;
    public String discountId;
    public String sellerNo;
    public int type;

    public PreferentialDbQueryResult(int id, String discountId, String sellerNo, int type) {
        super();
        this.id = id;
        this.discountId = discountId;
        this.sellerNo = sellerNo;
        this.type = type;
    }

    @Override
    public String toString() {
        return "PreferentialDbQueryResult [id=" + id + ", discountId=" + discountId + ", sellerNo="
                + sellerNo + ", type=" + type + "]";
    }

}
