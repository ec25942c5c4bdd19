/*
 * Sizes for a MIFARE Classic 1K layout: 16 sectors of 4 blocks of 16 bytes (64 blocks) and 6-byte
 * keys, plus derived lengths. For example, the header is 5 × 16 = 80 bytes and the second data
 * area is 39 × 16 = 624 bytes.
 */
package com.belbefen.nfcsdktool.constant;

public class Constant {
	public static final int M1_1K_TOTAL_BLOCK_COUNT = 64;
	public static final int M1_1K_BLOCK_LEN = 16;
	public static final int M1_1K_SECTOR_COUNT = 16;
	public static final int M1_1K_HEADER_BLOCK_COUNT = 5;
	public static final int M1_1K_TOTAL_BLOCK_DATA_COUNT = 48;
	public static final int M1_1K_HEADER_DATA_LEN = M1_1K_HEADER_BLOCK_COUNT * M1_1K_BLOCK_LEN;
	public static final int M1_1K_DATA1_BLOCK_COUNT = 3;
	public static final int M1_1K_DATA2_BLOCK_COUNT = 39;
	public static final int M1_1K_DATA2_DATA_COUNT = M1_1K_DATA2_BLOCK_COUNT * M1_1K_BLOCK_LEN;
	public static final int M1_1K_BLOCK_COUNT_PER_SECTOR = 4;
	public static final int M1_1K_KEY_LENGTH = 6;
}
