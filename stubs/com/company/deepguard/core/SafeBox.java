// Stand-in for the device's secure store, the native library "SafeBox" behind core.NativeStore: keeps profiles per key and signs/encrypts with keys it makes per profile.
package com.company.deepguard.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * NativeStore keeps its native methods; under Robolectric the test tree's ShadowNativeStore
 * (registered in robolectric.properties) hands each of them to the method of the same name here.
 * Profiles live in the "SafeBox" preferences, one entry per key ("system/deviceID",
 * "user/NAME/login/confidence", "cert/NAME/certID" ...); private keys are kept under "#key/" and
 * never given out by getProfile. Results use the user result type (0x4xxxx) of ResultCode.
 */
public final class SafeBox {
	static final int RC_UNREGISTER = 0x40011;
	static final int RC_PINERROR = 0x40018;
	static final int RC_ENCRYPTERROR = 0x40019;
	static final int RC_DECRYPTERROR = 0x4001A;
	static final int RC_NOKEY = 0x4001B;

	private static SharedPreferences box(Context context) {
		return context.getSharedPreferences("SafeBox", Context.MODE_PRIVATE);
	}

	private static String get(Context context, String key) {
		return box(context).getString(key, null);
	}

	private static String text(Context context, String key) {
		String v = get(context, key);
		return v == null ? null : new String(Base64.decode(v, Base64.NO_WRAP));
	}

	private static void put(Context context, String key, String value) {
		if (value != null)
			box(context).edit().putString(key, value).commit();
	}

	/** Data the caller put() into the buffer: up to position(). */
	private static byte[] in(ByteBuffer buf) {
		if (buf == null)
			return new byte[0];
		return Arrays.copyOf(buf.array(), buf.position());
	}

	/** The caller reads the result as array()[0, limit()). */
	private static int out(ByteBuffer buf, byte[] value, int errorCode) {
		buf.clear();
		if (value.length > buf.capacity()) {
			buf.flip();
			return errorCode;
		}
		buf.put(value);
		buf.flip();
		return 0;
	}

	private static <T> T unparcel(byte[] data, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		parcel.unmarshall(data, 0, data.length);
		parcel.setDataPosition(0);
		T item = creator.createFromParcel(parcel);
		parcel.recycle();
		return item;
	}

	/** A new EC key pair for the profile: the private half under "#key/", the public one readable. */
	private static String newKey(Context context, String profileKey) throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
		kpg.initialize(256);
		KeyPair kp = kpg.generateKeyPair();
		put(context, "#key/" + profileKey, Base64.encodeToString(kp.getPrivate().getEncoded(), Base64.NO_WRAP));
		return Base64.encodeToString(kp.getPublic().getEncoded(), Base64.NO_WRAP);
	}

	private static PrivateKey privateKey(Context context, String profileKey) throws Exception {
		String v = get(context, "#key/" + profileKey);
		return v == null ? null : KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(v, Base64.NO_WRAP)));
	}

	public static PublicKey publicKey(String base64) throws Exception {
		return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)));
	}

	/** AES key both sides of an ECDH pair arrive at (device eccPointA, server eccPointB). */
	public static byte[] agree(PrivateKey own, String otherPublic) throws Exception {
		KeyAgreement ka = KeyAgreement.getInstance("ECDH");
		ka.init(own);
		ka.doPhase(publicKey(otherPublic), true);
		return MessageDigest.getInstance("SHA-256").digest(ka.generateSecret());
	}

	/** Base64 text of IV + AES/CBC cipher text, or the plain bytes back from such a text. */
	public static byte[] crypt(byte[] key, byte[] data, boolean encrypt) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		if (encrypt) {
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(data);
			byte[] all = Arrays.copyOf(iv, 16 + body.length);
			System.arraycopy(body, 0, all, 16, body.length);
			return Base64.encode(all, Base64.NO_WRAP);
		}
		byte[] all = Base64.decode(data, Base64.NO_WRAP);
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
		return cipher.doFinal(all, 16, all.length - 16);
	}

	/** "system" shares its key with the server through eccPointB; any other key stays on the device. */
	private static byte[] cryptKey(Context context, String keyInfo) throws Exception {
		PrivateKey system = privateKey(context, "system");
		if ("system".equals(keyInfo)) {
			String eccPointB = text(context, "system/eccPointB");
			return eccPointB == null ? null : agree(system, eccPointB);
		}
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		md.update(system.getEncoded());
		return md.digest(String.valueOf(keyInfo).getBytes());
	}

	public static int detect(Context context, int readerIndex, int slotIdx) {
		return 0;
	}

	public static int encrypt(Context context, String keyInfo, ByteBuffer inbuf, ByteBuffer outbuf) {
		try {
			byte[] key = cryptKey(context, keyInfo);
			if (key == null)
				return RC_NOKEY;
			return out(outbuf, crypt(key, in(inbuf), true), RC_ENCRYPTERROR);
		} catch (Exception e) {
			return RC_ENCRYPTERROR;
		}
	}

	public static int decrypt(Context context, String keyInfo, ByteBuffer inbuf, ByteBuffer outbuf) {
		try {
			byte[] key = cryptKey(context, keyInfo);
			if (key == null)
				return RC_NOKEY;
			return out(outbuf, crypt(key, in(inbuf), false), RC_DECRYPTERROR);
		} catch (Exception e) {
			return RC_DECRYPTERROR;
		}
	}

	/**
	 * authMode 0 signs as the platform ("system"): deviceID#sid#time#signature. authMode 1
	 * ("user/NAME/login/APPID") and 2 ("user/NAME/exchange/APPID|PIN") sign as the user:
	 * NAME#time#deviceID#APPID#certID#userID#sid#signature, the signature covering the fields
	 * before it and the caller's data.
	 */
	public static int sign(Context context, int authMode, String alg, ByteBuffer inbuf, ByteBuffer outbuf) {
		try {
			String time = String.valueOf(System.currentTimeMillis());
			String deviceID = text(context, "system/deviceID");
			String sid = text(context, "system/sid");
			String keyName;
			String fields;
			if (authMode == 0) {
				keyName = "system";
				fields = deviceID + "#" + sid + "#" + time;
			} else {
				String[] p = alg.split("/", 4);
				String userName = p[1];
				keyName = "user/" + userName + "/" + p[2];
				String appID = p[3];
				if (authMode == 2) {
					int bar = appID.lastIndexOf('|');
					if (!appID.substring(bar + 1).equals(get(context, "#pin/" + keyName)))
						return RC_PINERROR;
					appID = appID.substring(0, bar);
				}
				String certID = text(context, "cert/" + userName + "/certID");
				String userID = text(context, "user/" + userName + "/login/userID");
				if (certID == null || userID == null)
					return RC_UNREGISTER;
				fields = userName + "#" + time + "#" + deviceID + "#" + appID + "#" + certID + "#" + userID + "#" + sid;
			}
			PrivateKey key = privateKey(context, keyName);
			if (key == null)
				return RC_NOKEY;
			Signature s = Signature.getInstance("SHA256withECDSA");
			s.initSign(key);
			s.update(fields.getBytes());
			s.update(in(inbuf));
			String signed = fields + "#" + Base64.encodeToString(s.sign(), Base64.NO_WRAP);
			return out(outbuf, signed.getBytes(), RC_NOKEY);
		} catch (Exception e) {
			return RC_NOKEY;
		}
	}

	public static int getProfile(Context context, String key, ByteBuffer outbuf) {
		String v = get(context, key);
		if (v == null) {
			out(outbuf, new byte[0], 0);
			return RC_UNREGISTER;
		}
		return out(outbuf, Base64.decode(v, Base64.NO_WRAP), RC_NOKEY);
	}

	/**
	 * "system", "user/NAME/login|exchange" and "cert/NAME" take the parcel of their storage item
	 * and keep its fields as sub keys; saving a user profile makes its key pair anew. Any other
	 * key keeps the bytes as given.
	 */
	public static int saveProfile(Context context, String key, ByteBuffer inbuf) {
		// profiles come wrapped: up to limit()
		byte[] v = Arrays.copyOf(inbuf.array(), inbuf.limit());
		String[] p = key.split("/");
		try {
			if (key.equals("system")) {
				SystemStorageItem item = unparcel(v, SystemStorageItem.CREATOR);
				String[][] fields = { { "eccPointB", item.getEccPointB() }, { "deviceID", item.getDeviceID() },
						{ "accessNO", item.getAccessNO() }, { "sid", item.getSid() }, { "rand", item.getRand() } };
				for (String[] f : fields)
					save(context, "system/" + f[0], f[1]);
				if (get(context, "#key/system") == null) {
					SecureRandom random = new SecureRandom();
					save(context, "system/eccPointA", newKey(context, "system"));
					save(context, "system/deviceID", String.valueOf(100000000000000L + (random.nextLong() >>> 1) % 900000000000000L));
					save(context, "system/sid", Long.toHexString(random.nextLong()));
				}
			} else if (p.length == 3 && p[0].equals("user")) {
				UserStorageItem item = unparcel(v, UserStorageItem.CREATOR);
				save(context, key + "/confidence", item.getConfidence());
				save(context, key + "/publicKey", newKey(context, key));
				put(context, "#pin/" + key, item.getConfidence());
			} else if (p.length == 2 && p[0].equals("cert")) {
				CertStorageItem item = unparcel(v, CertStorageItem.CREATOR);
				save(context, key + "/certID", item.getCertID());
				save(context, key + "/userID", item.getUserID());
			} else {
				put(context, key, Base64.encodeToString(v, Base64.NO_WRAP));
			}
			return 0;
		} catch (Exception e) {
			return RC_NOKEY;
		}
	}

	private static void save(Context context, String key, String value) {
		if (value != null)
			put(context, key, Base64.encodeToString(value.getBytes(), Base64.NO_WRAP));
	}

	/** Tag keys (platform factor) are not held by this store. */
	public static int authTarget(Context context, int targetType, int index, ByteBuffer inbufs, Object objResult) {
		return RC_NOKEY;
	}

	public static int mfcAuth(Context context, int index, int cellIndex, ByteBuffer cellKey, Object objResult) {
		return RC_NOKEY;
	}
}
