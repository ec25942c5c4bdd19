/*
 * Picks the card implementation for a scanned tag and forwards later calls to it. connectTag tries
 * NdefCard, then MifareOneCard, and keeps the first one whose isCurrCard accepts the intent in
 * mCard. closeTag and the getters delegate to that card, so a card must have been matched before
 * they are called, and closeTag clears it again. A null callback makes closeTag and the getters
 * throw, while a null intent is reported through the stored callback and still forwarded.
 */
package com.belbefen.nfcsdktool.entity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belbefen.nfcsdktool.cil.Card;
import com.belbefen.nfcsdktool.cil.MifareOneCard;
import com.belbefen.nfcsdktool.cil.NdefCard;
import com.belbefen.nfcsdktool.data.TagProperty;

public class Terminal{

	/**
	 * Cards are built with this context, not with the one passed to connectTag.
	 */
	private Context mContext;
	/**
	 * Null before the first match, when no card type matched, and after closeTag; the delegating
	 * methods then throw NullPointerException.
	 */
	private Card mCard;
	/**
	 * Last non-null callback given to connectTag or closeTag; the getters report a null intent
	 * here rather than to the callback passed to them.
	 */
	private CallbackInterface mCallback;
	private static final String TAG = "Terminal";
	
	
	public Terminal(Context context) {
		this.mContext = context;
	}
	
	/** 
	 * 检测卡片类型，并赋予卡片对象mCard
	 * @param intent
	 * @param callbackInterface
	 * @return 返回卡片数据连接成功或者失败
	 */
	public boolean connectTag(Context context, Intent intent, CallbackInterface callbackInterface) throws Exception{
		// Stays false unless the chosen card's connect call returns true. A null callback only
		// logs and returns false here, unlike the other methods, which throw.
		boolean res = false;
		if (callbackInterface == null) {
			Log.e(TAG, "callbackInterface == null");
		}else
		{
			mCallback = callbackInterface;
			if (intent == null) {
				Log.e(TAG, "intent == null");
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			}else {
				// NDEF is checked first, so a tag accepted by both card types is handled as NDEF,
				// and the NDEF connect call gets no callback.
				Card tempCard = new NdefCard(mContext);
				
				if(tempCard.isCurrCard(intent)){
					// 卡片是NDEF卡
					Log.i(TAG, "NdefCard");
					mCard = tempCard;
					res = mCard.connectNdef(intent);
				}else{
					Log.e(TAG, "the card is not Ndef  card!");
					tempCard = new MifareOneCard(mContext);
				
					if (tempCard.isCurrCard(intent)) {
						Log.i(TAG, "MifareOneCard");
						mCard = tempCard;
						res = mCard.connectMifareOne(intent, mCallback);
					}else{
						// An unrecognised tag gets two callbacks in a row, CR_NON_M1_TAG and then
						// CR_TAG_INVALID, and mCard is cleared so that a card from an earlier tag
						// is not reused.
						Log.e(TAG, "the card is not Mifare card!");
						mCallback.CallBack(CallbackResult.CR_NON_M1_TAG);
						Log.e(TAG, "the card can not identification!");
						mCallback.CallBack(CallbackResult.CR_TAG_INVALID);
						mCard = null;
					}
					
				}
			}
		}
		
		return res;
	}
	
	/** 
	 * 
	 * @param callbackInterface
	 * @throws Exception 
	 */
	public void closeTag(CallbackInterface callbackInterface) throws Exception{
		if (callbackInterface == null) {
			Log.e(TAG, "callbackInterface == null");
			throw new Exception("error: callbackInterface is null.");
		}else
		{
			mCallback = callbackInterface;
			// mCard is used without a check and then cleared, so a second closeTag without a new
			// connectTag throws NullPointerException.
			mCard.closeTag(mCallback);
			mCard = null;
		}
	}

	/** 
	 * 
	 * @param intent
	 * @param callbackInterface
	 * @return 返回公钥字符串
	 * @throws Exception 
	 */
	public String getHeaderPublicKey(Intent intent, CallbackInterface callbackInterface) throws Exception{
		
		if (callbackInterface == null) {
			Log.e(TAG, "callbackInterface == null");
			throw new Exception("error: callbackInterface is null.");
		}else
		{
			// A null intent is reported through mCallback, which throws if no callback was stored
			// yet, and the call still reaches the card with the null intent; the other getters
			// follow the same pattern.
			if (intent == null) {
				Log.e(TAG, "intent == null");
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			}
			return mCard.getHeaderPublicKey(intent, callbackInterface);
		}
	}
	
	/** 
	 * 
	 * @param intent
	 * @param callbackInterface
	 * @return 返回序列化后的头信息数据
	 * @throws Exception 
	 */
	public String getHeader(Intent intent, CallbackInterface callbackInterface) throws Exception{
		if (callbackInterface == null) {
			Log.e(TAG, "callbackInterface == null");
			throw new Exception("error: callbackInterface is null.");
		}else
		{
			if (intent == null) {
				Log.e(TAG, "intent == null");
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			}
			
			return mCard.getHeader(intent, callbackInterface);
		}
	}

	/** 
	 * 
	 * @param intent
	 * @param callbackInterface
	 * @return 返回根据随机因子生成的签名字符串
	 * @throws Exception 
	 */
	public String getSignature(Intent intent, int random, CallbackInterface callbackInterface) throws Exception{
		if (callbackInterface == null) {
			Log.e(TAG, "callbackInterface == null");
			throw new Exception("error: callbackInterface is null.");
		}else
		{
			if (intent == null) {
				Log.e(TAG, "intent == null");
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			}
			// random is passed to the card unchanged as the factor for the signature.
			return mCard.getSignature(intent, random, callbackInterface);
		}
		
	}

	/** 
	 * 
	 * @param intent
	 * @param callbackInterface
	 * @return 返回TagProperty卡片属性对象
	 * @throws Exception 
	 */
	public TagProperty getBusinessData(Intent intent, CallbackInterface callbackInterface) throws Exception{
		if (callbackInterface == null) {
			Log.e(TAG, "callbackInterface == null");
			throw new Exception("error: callbackInterface is null.");
		}else
		{
			if (intent == null) {
				Log.e(TAG, "intent == null");
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			}
			// Returns whatever TagProperty the card builds; NdefCard returns null.
			return mCard.getBusinessData(intent, callbackInterface);
		}
	}
}
