/*
 * Card subclass for tags that Terminal recognises as NDEF: Terminal builds one first and, when
 * Card.isCurrCard accepts the intent, calls the one-argument connectNdef on it. Each connect
 * method here returns false and each read method returns null without touching the tag, and
 * closeTag does nothing. The only observable work is the callback check in the two-argument
 * connectNdef, which stores the callback and reports a null intent through it.
 */
package com.belbefen.nfcsdktool.cil;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.belbefen.nfcsdktool.data.TagProperty;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.NfcProvider;

public class NdefCard extends Card{
	private static final String TAG = NdefCard.class.getSimpleName();
	private CallbackInterface mCallback;
	private TagProperty mTagProperty;
	private NfcProvider mNfcProvider;
	private Message mMessage;
	/**
	 * Read and write mode values that setOperateType is expected to receive in mOperateType.
	 */
	private int NDEF_READ = 1;
	private int NDEF_WRITE = 2;
	private int mOperateType;	
	private String mHeaderData;
	private String mSignatureData;
	
	public NdefCard(Context context) {
		super("Tag:Ndef", context);
	}

	public void setOperateType(int operateType) {
		this.mOperateType = operateType;
	}
	
	/**
	 * Terminal.connectTag calls this form for NDEF tags and returns its result, so an NDEF match
	 * always makes connectTag return false.
	 */
	@Override
	public boolean connectNdef(Intent intent) throws Exception {
		return false;
	}

	/**
	 * Throws before storing anything when the callback is null; a null intent is reported as
	 * CR_INTENT_NULL but does not end the method early, and the result is false in every case.
	 */
	public boolean connectNdef(Intent intent, CallbackInterface callbackInterface) throws Exception{
		if (callbackInterface == null) {
			throw new Exception("error: callbackInterface is null.");
		}
		mCallback = callbackInterface;
		
		if (intent == null) {
			mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
		}
		return false;
	}

	@Override
	public boolean connectMifareOne(Intent intent, CallbackInterface callbackInterface) throws Exception {
		return false;
	}

	@Override
	public String getHeaderPublicKey(Intent intent, CallbackInterface callbackInterface) throws Exception {
		return null;
	}

	@Override
	public String getHeader(Intent intent, CallbackInterface callbackInterface) throws Exception {
		return null;
	}

	@Override
	public String getSignature(Intent intent, int random, CallbackInterface callbackInterface) throws Exception {
		return null;
	}

	@Override
	public TagProperty getBusinessData(Intent intent, CallbackInterface callbackInterface) throws Exception {
		return null;
	}

	/**
	 * Terminal.closeTag calls this and then drops its card reference; nothing is released here.
	 */
	@Override
	public void closeTag(CallbackInterface callbackInterface) throws Exception {
	}



}
