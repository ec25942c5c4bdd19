/*
 * Server-side signatures of the three ServerSap operations, each receiving the call's Ice.Current;
 * InvokeSync returns its reply through a holder.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public interface _ServerSapOperations
{
    int InvokeAsync(SrvMsgHeader header, byte[] request, Ice.Current __current);

    int InvokeEcho(int hello, Ice.Current __current);

    int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response, Ice.Current __current);
}
