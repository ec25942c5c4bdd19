/*
 * Servant-side type that combines Ice.Object with the two operation interfaces a ServerSap servant
 * implements.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public interface ServerSap extends Ice.Object, _ServerSapOperations, _ServerSapOperationsNC
{
}
