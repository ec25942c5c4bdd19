/*
 * Joins Ice.Object with the _AccessSapOperations and _AccessSapOperationsNC interfaces into one
 * type.
 */
package com.pelsavia.iceintf.accessinterf;

public interface AccessSap extends Ice.Object, _AccessSapOperations, _AccessSapOperationsNC
{
}
