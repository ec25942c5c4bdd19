/*
 * Joins both UACTSession operation interfaces with Ice.Object and Glacier2.Session into one type.
 */
package com.pelsavia.iceintf.accessinterf;

public  interface UACTSession
    extends Ice.Object, _UACTSessionOperations, _UACTSessionOperationsNC, Glacier2.Session
{
}
