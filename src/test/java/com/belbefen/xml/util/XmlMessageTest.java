package com.belbefen.xml.util;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** The XML message path's error branch: a message the asset file does not list is not sent. */
@RunWith(RobolectricTestRunner.class)
public class XmlMessageTest {

	@Test
	public void unknownMessageIsRefused() throws Exception {
		XmlInterfManager.initXmlInterfManager(RuntimeEnvironment.getApplication(), AppConfig.serverBaseUrl, "xml_interf_data.xml");
		assertNull(XmlInterfManager.sendMessage("NoSuchReq", null, "t", 1));
	}
}
