/*
 * Empty payload, so the request carries no fields of its own.
 */
package com.belbefen.xip.purse.domain.req;

public class QryTradeSecurityReqBodyData {

}
