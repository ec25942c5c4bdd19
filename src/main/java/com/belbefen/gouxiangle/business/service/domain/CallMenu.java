/*
 * Holds one call-service menu entry: a seller id, the service text and a row number, set through
 * the constructor or setters. CallServiceActivity casts each element of its menu list to this
 * type, uses getService_info as the button label and hands the whole entry to that button's click
 * listener.
 */
package com.belbefen.gouxiangle.business.service.domain;

import unnamed.BaseBean;

/**
 * 呼叫服务菜单对象
 */
public class CallMenu extends BaseBean {
    private int seller_id;
    private String service_info;
    private int num_row;
    public CallMenu(int seller_id, String service_info, int num_row) {
        super();
        this.seller_id = seller_id;
        this.service_info = service_info;
        this.num_row = num_row;
    }
    public int getNum_row() {
        return num_row;
    }
    public int getSeller_id() {
        return seller_id;
    }
    public String getService_info() {
        return service_info;
    }
    public void setNum_row(int num_row) {
        this.num_row = num_row;
    }
    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }
    public void setService_info(String service_info) {
        this.service_info = service_info;
    }
    @Override
    public String toString() {
        return "CallMenu [seller_id=" + seller_id + ", service_info=" + service_info + ", num_row="
                + num_row + "]";
    }
}
