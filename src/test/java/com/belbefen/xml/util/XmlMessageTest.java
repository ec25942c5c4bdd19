package com.belbefen.xml.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belbefen.stub.BackendStub;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xmlpublic.domain.req.QryEventEnvelopeReqBody;
import com.belbefen.xmlpublic.domain.req.QryEventEnvelopeReqBodyData;
import com.belbefen.xmlpublic.domain.resp.QryEventEnvelopeResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** The XML message path: the asset names the handler and address, the reply header's code and body reach the caller. */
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
	public void eventEnvelopeComesBackParsed() throws Exception {
		BackendStub.start();
		XmlInterfManager.initXmlInterfManager(RuntimeEnvironment.getApplication(), AppConfig.serverBaseUrl, "xml_interf_data.xml");
		QryEventEnvelopeResp resp = envelope("1");
		assertEquals(Constant.REQTURN_CODE, resp.returnCode);
		assertEquals("欢迎光临", resp.getEventTitle());
		assertEquals(-1, envelope("999").returnCode);
		assertNull(XmlInterfManager.sendMessage("NoSuchReq", null, "t", 1));
	}
}
