// Stand-in for the WeChat SDK's BaseResp (the client's answer: errCode 0 ok, -1 failed, -2 cancelled).
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {
	public int errCode;
	public String errStr;
	public String transaction;
}
