/*
 * UACTSession operations without Ice.Current, extending the Glacier2 session operations;
 * _UACTSessionDisp implements them by passing null.
 */
package com.pelsavia.iceintf.accessinterf;

public interface _UACTSessionOperationsNC extends Glacier2._SessionOperationsNC
{
    int InvokeAsync(AccMsgHeader header, byte[] request);

    int InvokeEcho(int hello);

    int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp);

    String Register(AccessSapPrx clientCB, String oldSessionID);
}
