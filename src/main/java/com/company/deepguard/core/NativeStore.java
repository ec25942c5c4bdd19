/*
 * Declares the JNI entry points backed by the native "SafeBox" library, which is loaded once when
 * the class is initialised. Every method takes an Android Context and returns an int status, and
 * most exchange data through ByteBuffer arguments. authTarget and mfcAuth are static, while the
 * other methods need an instance.
 */
package com.company.deepguard.core;

import android.content.Context;

import java.nio.ByteBuffer;

public final class NativeStore {
	static {
        // This runs on first use of the class, so no native method can be reached unless the
        // library has loaded; a missing library throws UnsatisfiedLinkError here.
        System.loadLibrary("SafeBox");
    }
	public native int detect(Context context,int readerIndex,int slotIdx);
	public native int encrypt(Context context,String KeyInfo,ByteBuffer inbuf,ByteBuffer outbuf);
	public native int decrypt(Context	context,String KeyInfo,ByteBuffer inbuf,ByteBuffer outbuf);
	public native int sign(Context context,int authMode,String alg,ByteBuffer inbuf,ByteBuffer outbuf);
	public native int getProfile(Context context,String SEID,ByteBuffer outbuf);
	public native int saveProfile(Context context,String SEID,ByteBuffer inbuf);
	public native static int authTarget(Context context,int targetType,int index, ByteBuffer inbufs, Object objResult);//认证选定的设备
    public native static int mfcAuth(Context context,int index,int cellIndex,ByteBuffer cellKey,Object objResult);//对mifare卡进行密钥认证
}
