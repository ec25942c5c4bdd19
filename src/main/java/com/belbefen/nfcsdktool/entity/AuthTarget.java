/*
 * Authenticates MIFARE Classic sectors with key A for a callback. The caller builds it with a
 * target kind, and setAuthKey splits an "&"-separated key string and picks one of two keys by
 * block code. Only the MIFARE Classic kind does any work; other kinds return -1.
 */
package com.belbefen.nfcsdktool.entity;

import android.util.Log;

import com.belbefen.nfcsdktool.nfc.NfcProvider;

import java.io.IOException;
import java.util.StringTokenizer;

public class AuthTarget {
	private String TAG = AuthTarget.class.getSimpleName();
	private NfcProvider mNfcProvider;
	public final int TARGET_MEFARECLASSIC_CARD = 1;
	public final int TARGET_NDEF_CARD = 2;
	public final int TARGET_CPU_CARD = 3;
	private int currTargetKind;
	private String key;
	private Object obj;

	public AuthTarget(int currTargetKind, Object obj) {
		this.currTargetKind = currTargetKind;
		this.obj = obj;
	}

	/**
	 * The key needs at least four "&"-separated tokens, or nextToken throws
	 * NoSuchElementException. Only the first and third tokens are used: "a&b&c&d" authenticates
	 * sector 2 with "a" and sector 5 with "c".
	 */
	public int setAuthKey(int code, int flag, String key) {
		Log.e(TAG, "setAuthKey");
		StringTokenizer token = new StringTokenizer(key, "&");

		String data1KeyA = token.nextToken();
		token.nextToken();
		String data2KeyA = token.nextToken();
		token.nextToken();

		boolean res = false;
		int currTargkind = this.currTargetKind;
		try {
			switch (currTargkind) {
			
			// Returns 1 once this branch runs, whether authentication passed or failed and even
			// when code is below 2; a failure shows only in the log. An IOException gives -1.
			case TARGET_MEFARECLASSIC_CARD:
				mNfcProvider = new NfcProvider();
				if (code == 2) {
					res = NfcProvider.authenticateSectorWithKeyA(2, data1KeyA.getBytes());
					if (res == false) {
						Log.e(TAG, "data1KeyA authentic fail!");
					}
				} else if (code >= 3) {
					res = NfcProvider.authenticateSectorWithKeyA(code, data2KeyA.getBytes());
					if (res == false) {
						Log.e(TAG, "data2KeyA authentic fail!");
					}
				}
				return 1;

			default:
				break;
			}
		} catch (IOException e) {
			Log.e(TAG, "when authenticateSectorWithKeyA has ioexception : " + e);
			e.printStackTrace();
			return -1;
		}
		return -1;
	}
}
