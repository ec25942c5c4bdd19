/*
 * Defines the shared contract for NFC card handlers. Each subclass is built with a name, and
 * isCurrCard compares that name with the tag technology NfcProvider reports for an intent, so a
 * caller can pick the handler for a scanned tag. The abstract operations connect to the tag, read
 * its header, signature and business data, and close it. Outcomes are reported through the
 * CallbackInterface passed in.
 */
package com.belbefen.nfcsdktool.cil;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belbefen.nfcsdktool.data.TagProperty;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.nfc.NfcProvider;

public abstract class Card {
	public static final String TAG = "Card";
	protected Context mContext;
	protected final String mName;
	
	public Card(String name, Context context){
		mContext = context;
		mName = name;
	}
	
	/**
	 * Only the names "Tag:Ndef" and "Tag:M1" can match; any other name, or a technology other than
	 * Ndef or MifareClassic, yields false.
	 */
	public boolean isCurrCard(Intent intent){
		NfcProvider.tagTechType techType = NfcProvider.getNfcTagTech(intent);
		if ((techType == NfcProvider.tagTechType.Ndef)
				&& mName.equals("Tag:Ndef")){
			Log.i(TAG, "It's a Ndef card.");
			return true;
		} else if ((techType == NfcProvider.tagTechType.MifareClassic) &&
					mName.equals("Tag:M1")){
			Log.i(TAG, "It's a MifareClassic card.");
			return true;
		}
		return false;
	}
	
	public abstract boolean connectNdef(Intent intent)
			throws Exception;
	public abstract boolean connectMifareOne(Intent intent, 
			CallbackInterface callbackInterface)
			throws Exception;
	public abstract void closeTag(CallbackInterface callbackInterface)
			throws Exception;
	public abstract String getHeaderPublicKey(Intent intent, 
			CallbackInterface callbackInterface)
			throws Exception;
	public abstract String getHeader(Intent intent,
			CallbackInterface callbackInterface)
			throws Exception;
	public abstract String getSignature(Intent intent, int random,
			CallbackInterface callbackInterface)
			throws Exception;
	public abstract TagProperty getBusinessData(Intent intent, 
			CallbackInterface callbackInterface)
			throws Exception;
}
