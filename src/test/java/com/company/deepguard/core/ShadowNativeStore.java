/*
 * Robolectric shadow for NativeStore. Each method shown replaces the NativeStore method with the
 * same signature and passes its arguments to the same-named static method of SafeBox, returning
 * that int unchanged. The instance methods and the static authTarget and mfcAuth all forward to
 * static calls, so this shadow keeps no state of its own; whatever a test stores or reads lives in
 * SafeBox.
 */
package com.company.deepguard.core;

import android.content.Context;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Gives NativeStore's native methods the secure-store stand-in (stubs: SafeBox) in place of the
 * library "SafeBox", which is not loaded (robolectric.properties lists this shadow and NativeStore).
 */
@Implements(NativeStore.class)
public class ShadowNativeStore {
	/**
	 * Shadowing the static initializer with an empty body stops NativeStore's own class
	 * initialization from running when the class loads in a test.
	 */
	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected int detect(Context context, int readerIndex, int slotIdx) {
		return SafeBox.detect(context, readerIndex, slotIdx);
	}

	@Implementation
	protected int encrypt(Context context, String keyInfo, ByteBuffer inbuf, ByteBuffer outbuf) {
		return SafeBox.encrypt(context, keyInfo, inbuf, outbuf);
	}

	@Implementation
	protected int decrypt(Context context, String keyInfo, ByteBuffer inbuf, ByteBuffer outbuf) {
		return SafeBox.decrypt(context, keyInfo, inbuf, outbuf);
	}

	@Implementation
	protected int sign(Context context, int authMode, String alg, ByteBuffer inbuf, ByteBuffer outbuf) {
		return SafeBox.sign(context, authMode, alg, inbuf, outbuf);
	}

	@Implementation
	protected int getProfile(Context context, String key, ByteBuffer outbuf) {
		return SafeBox.getProfile(context, key, outbuf);
	}

	@Implementation
	protected int saveProfile(Context context, String key, ByteBuffer inbuf) {
		return SafeBox.saveProfile(context, key, inbuf);
	}

	@Implementation
	protected static int authTarget(Context context, int targetType, int index, ByteBuffer inbufs, Object objResult) {
		return SafeBox.authTarget(context, targetType, index, inbufs, objResult);
	}

	@Implementation
	protected static int mfcAuth(Context context, int index, int cellIndex, ByteBuffer cellKey, Object objResult) {
		return SafeBox.mfcAuth(context, index, cellIndex, cellKey, objResult);
	}
}
