/*
 * Request body wrapping the app name and version for an update query.
 */
package com.belbefen.xip.update.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryAppUpdateReqBody extends XmlReqBody{
	public QryAppUpdateReqBodyData QryAppUpdateReq;
}
