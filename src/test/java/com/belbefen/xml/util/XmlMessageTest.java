package com.belbefen.xml.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belbefen.stub.BackendStub;
import com.belbefen.xmlpublic.domain.req.QryEventEnvelopeReqBody;
import com.belbefen.xmlpublic.domain.req.QryEventEnvelopeReqBodyData;
import com.belbefen.xmlpublic.domain.resp.QryEventEnvelopeResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** The XML message path's error branches: the reply header's failure code reaches the caller, an unknown message is not sent. */
@RunWith(RobolectricTestRunner.class)
public class XmlMessageTest {

	private static QryEventEnvelopeResp envelope(String eventId) throws Exception {
		QryEventEnvelopeReqBody body = new QryEventEnvelopeReqBody();
		body.QryEventEnvelopeReq = new QryEventEnvelopeReqBodyData();
		body.QryEventEnvelopeReq.EventID = eventId;
		body.QryEventEnvelopeReq.EventParam = "";
		return (QryEventEnvelopeResp) XmlInterfManager.sendMessage("QryEventEnvelopeReq", body, "t", 1);
	}

	@Test
	public void unknownEventAndUnknownMessageAreRefused() throws Exception {
		BackendStub.start();
		XmlInterfManager.initXmlInterfManager(RuntimeEnvironment.getApplication(), AppConfig.serverBaseUrl, "xml_interf_data.xml");
		assertEquals(-1, envelope("999").returnCode);
		assertNull(XmlInterfManager.sendMessage("NoSuchReq", null, "t", 1));
	}
}
