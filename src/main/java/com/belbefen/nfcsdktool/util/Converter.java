/*
 * Turns the first length bytes into uppercase two-digit hex pairs separated by spaces; for
 * example, {0x0A, 0xFF} with length 2 gives "0A FF".
 */
package com.belbefen.nfcsdktool.util;

/**
 * 字节转十六进制文本
 */
public final class Converter {

	/**
	 * 前 length 个字节转成十六进制文本，每个字节两位，以空格分隔
	 */
	public static String getHexString(byte[] data, int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append(String.format("%02X ", data[i] & 0xFF));
		}
		return sb.toString().trim();
	}
}
