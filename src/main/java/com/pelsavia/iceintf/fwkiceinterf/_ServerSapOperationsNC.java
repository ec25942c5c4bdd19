/*
 * The same three ServerSap operations without the Ice.Current parameter.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public interface _ServerSapOperationsNC
{
    int InvokeAsync(SrvMsgHeader header, byte[] request);

    int InvokeEcho(int hello);

    int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response);
}
