/*
 * SAX handler that overrides no element callbacks: startDocument makes a fresh
 * SetTradePasswordResp for each parse, and getResult stamps the caller's return code on it.
 */
package com.belbefen.xip.purse.handler;

import com.belbefen.xip.purse.domain.resp.SetTradePasswordResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

public class SetTradePasswordHandler  extends CustomHandler{
    private SetTradePasswordResp resp;


    @Override
	public void startDocument() throws SAXException {
        resp=new SetTradePasswordResp();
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
