/*
 * An empty payload, so the bound-account query request adds no fields.
 */
package com.belbefen.xip.account.domain.req;

public class QryMyBindAcountReqBodyData {
}
