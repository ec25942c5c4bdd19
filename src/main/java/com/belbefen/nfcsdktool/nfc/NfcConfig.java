/*
 * Constants for NFC foreground dispatch: intent filters for tech-discovered and tag-discovered
 * actions, and a tech list for MifareClassic and NfcA tags.
 */
package com.belbefen.nfcsdktool.nfc;

import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;

/**
 * 前台分发时接收的NFC标签：与 res/xml/nfc_tech_filter.xml 相同的技术
 */
public final class NfcConfig {

	public static final IntentFilter[] FILTERS = new IntentFilter[] {
			new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
			new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED) };

	/**
	 * Android treats each inner array as technologies that must all be present, and the outer
	 * array as alternatives. So a tag with MifareClassic alone or NfcA alone matches.
	 */
	public static final String[][] TECHLISTS = new String[][] {
			new String[] { MifareClassic.class.getName() },
			new String[] { NfcA.class.getName() } };
}
