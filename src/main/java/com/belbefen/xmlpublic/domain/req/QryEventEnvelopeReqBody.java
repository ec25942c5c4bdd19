/*
 * Request body wrapping the event ID and parameter for an event query.
 */
package com.belbefen.xmlpublic.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryEventEnvelopeReqBody extends XmlReqBody {
	public QryEventEnvelopeReqBodyData QryEventEnvelopeReq;
}
