/*
 * Produces an UpdateTerminalInfoResp: startDocument creates a fresh object for each parse, and
 * getResult copies the supplied return code into it, returning null if no document was started.
 */
package com.belbefen.xip.notify.handler;

import com.belbefen.xip.notify.domian.resp.UpdateTerminalInfoResp;
import com.belbefen.xml.handler.CustomHandler;

import org.xml.sax.SAXException;

/**
 * 应答消息处理类
 * 更新终端信息请求
 */
public class UpdateTerminalInfoHandler extends CustomHandler{
	/*应答消息*/
	private UpdateTerminalInfoResp resp;
	@Override
	public void startDocument() throws SAXException {
		resp = new UpdateTerminalInfoResp();
		super.startDocument();
	}
	@Override
	public Object getResult(int returnCode, String messageName) 
	{
		if (resp != null) 
		{
			resp.ReturnCode = returnCode;
		}
		return resp;
	}
}
