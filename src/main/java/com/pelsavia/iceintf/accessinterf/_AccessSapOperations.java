/*
 * Server-side signatures of the three AccessSap operations, each given the Ice.Current of the
 * call; _AccessSapDisp dispatches incoming requests to them.
 */
package com.pelsavia.iceintf.accessinterf;

public interface _AccessSapOperations
{
    int InvokeAsync(AccMsgHeader header, byte[] request, Ice.Current __current);

    int InvokeEcho(int hello, Ice.Current __current);

    int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp, Ice.Current __current);
}
