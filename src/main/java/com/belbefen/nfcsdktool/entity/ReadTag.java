/*
 * Read-side operations on a tag, each taking the current intent and a result callback: connect,
 * close, and fetch the public key, the header, a signature for a random factor, or the business
 * data as a TagProperty. Only connectTag, closeTag and getHeaderPublicKey declare checked
 * exceptions.
 */
package com.belbefen.nfcsdktool.entity;

import android.content.Context;
import android.content.Intent;

import com.belbefen.nfcsdktool.data.TagProperty;

public interface ReadTag {
	
	public void connectTag(Context ctx, Intent intent, CallbackInterface callbackInterface) throws Exception;
	public void closeTag(Intent intent, CallbackInterface callbackInterface) throws Exception;
	public String getHeaderPublicKey(Intent intent, CallbackInterface callbackInterface) throws Exception;
	public String getSignature(int random, Intent intent, CallbackInterface callbackInterface);
	public String getHeader(Intent intent, CallbackInterface callbackInterface);
	public TagProperty getBusinessData(Intent intent, CallbackInterface callbackInterface);
	
}
