/*
 * SAX handler that overrides no element callbacks: startDocument makes a fresh response for each
 * parse, and getResult stamps the caller's return code on it.
 */
package com.belbefen.xip.purse.handler;

import com.belbefen.xip.purse.domain.resp.AcquireSMSVerifyCodeResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class AcquireSMSVerifyCodeHandler  extends CustomHandler{
    private AcquireSMSVerifyCodeResp resp;


    @Override
    public void startDocument() throws SAXException {
        resp=new AcquireSMSVerifyCodeResp();
        super.startDocument();

    }


    @Override
    public Object getResult(int returnCode,String messageName) {
        // resp is still null if getResult runs before any document has started.
        if (resp != null)
            resp.returnCode = returnCode;
        return resp;
    }
}
