/*
 * Server-side UACTSession operations that receive the call's Ice.Current, extending the Glacier2
 * session operations; _UACTSessionDisp dispatches incoming requests to them.
 */
package com.pelsavia.iceintf.accessinterf;

public interface _UACTSessionOperations extends Glacier2._SessionOperations
{
    int InvokeAsync(AccMsgHeader header, byte[] request, Ice.Current __current);

    int InvokeEcho(int hello, Ice.Current __current);

    int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp, Ice.Current __current);

    String Register(AccessSapPrx clientCB, String oldSessionID, Ice.Current __current);
}
