/*
 * The same three AccessSap operations without the Ice.Current parameter; _AccessSapDisp implements
 * them by passing null.
 */
package com.pelsavia.iceintf.accessinterf;

public interface _AccessSapOperationsNC
{
    int InvokeAsync(AccMsgHeader header, byte[] request);

    int InvokeEcho(int hello);

    int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp);
}
