/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.belbefen.nfcsdktool.entity;

public interface WriteTag {
}
