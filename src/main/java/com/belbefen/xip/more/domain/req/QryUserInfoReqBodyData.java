package com.belbefen.xip.more.domain.req;

/**
 * <pre>
 * <b>QryUserInfoReq</b> <b>:</b> 查询用户信息Req    根据sessionno去查询用户信息
 * </pre>
 */
public class QryUserInfoReqBodyData {

}
