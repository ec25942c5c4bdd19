// Stand-in for a MIFARE Classic 1K card held to the phone's NFC reader: the tag service behind android.nfc.Tag, answering from a card image.
package com.belbefen.stub;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.MifareClassic;
import android.os.Bundle;
import android.os.IBinder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * 64 blocks of 16 bytes; the last block of each sector is its trailer (key A, access bits, key B).
 * Reads, writes and value operations need the block's sector authenticated first, as on the card.
 */
public final class MifareCardStub implements INfcTag {
	public final byte[][] blocks = new byte[64][16];
	final byte[] uid = {0x04, 0x5A, 0x31, 0x7C};
	int authSector = -1;
	Integer register;

	public MifareCardStub() {
		for (int s = 0; s < 16; s++) {
			setKeyA(s, MifareClassic.KEY_DEFAULT);
			System.arraycopy(new byte[] {(byte) 0xFF, 0x07, (byte) 0x80, 0x69}, 0, blocks[s * 4 + 3], 6, 4);
			System.arraycopy(MifareClassic.KEY_DEFAULT, 0, blocks[s * 4 + 3], 10, 6);
		}
	}

	public void setKeyA(int sector, byte[] key) {
		System.arraycopy(key, 0, blocks[sector * 4 + 3], 0, 6);
	}

	/** Value block layout: value, ~value, value (little endian), then address, ~address, address, ~address. */
	public void setValue(int block, int value) {
		ByteBuffer b = ByteBuffer.wrap(blocks[block]).order(ByteOrder.LITTLE_ENDIAN);
		b.putInt(value).putInt(~value).putInt(value).put((byte) block).put((byte) ~block).put((byte) block).put((byte) ~block);
	}

	Integer value(int block) {
		ByteBuffer b = ByteBuffer.wrap(blocks[block]).order(ByteOrder.LITTLE_ENDIAN);
		int v = b.getInt();
		return b.getInt() == ~v && b.getInt() == v ? v : null;
	}

	/** The tag a reader reports for this card: NfcA (SAK 0x08) with MifareClassic. */
	public Tag tag() {
		Bundle nfcA = new Bundle();
		nfcA.putShort("sak", (short) 0x08);
		nfcA.putByteArray("atqa", new byte[] {0x04, 0x00});
		Tag tag = new Tag(uid, new int[] {1, 8}, new Bundle[] {nfcA, new Bundle()}, 1, 0, this);
		// Robolectric's connect() only sets a flag, so the tag carries its MifareClassic link as open
		tag.setConnectedTechnology(8);
		return tag;
	}

	@Override
	public TransceiveResult transceive(int handle, byte[] cmd, boolean raw) {
		int op = cmd[0] & 0xFF, b = cmd[1] & 0xFF;
		byte[] out = null;
		if ((op == 0x60 || op == 0x61) && b < 64) {
			int from = op == 0x60 ? 0 : 10;
			byte[] key = Arrays.copyOfRange(blocks[b / 4 * 4 + 3], from, from + 6);
			authSector = Arrays.equals(key, Arrays.copyOfRange(cmd, 6, 12)) ? b / 4 : -1;
			out = authSector >= 0 ? new byte[0] : null;
		} else if (b / 4 == authSector) {
			if (op == 0x30) {
				out = blocks[b].clone();
				if (b % 4 == 3) Arrays.fill(out, 0, 6, (byte) 0);
			} else if (op == 0xA0 && cmd.length == 18) {
				System.arraycopy(cmd, 2, blocks[b], 0, 16);
				out = new byte[0];
			} else if (op == 0xC0 || op == 0xC1 || op == 0xC2) {
				Integer v = value(b);
				int d = ByteBuffer.wrap(cmd, 2, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
				register = v == null ? null : op == 0xC0 ? v - d : op == 0xC1 ? v + d : v;
				out = v == null ? null : new byte[0];
			} else if (op == 0xB0 && register != null) {
				setValue(b, register);
				out = new byte[0];
			}
		}
		if (out == null) authSector = -1;
		return new TransceiveResult(out == null ? TransceiveResult.RESULT_FAILURE : TransceiveResult.RESULT_SUCCESS, out);
	}

	@Override
	public int connect(int handle, int tech) {
		authSector = -1;
		return 0;
	}

	@Override
	public int reconnect(int handle) {
		authSector = -1;
		return 0;
	}

	@Override
	public int[] getTechList(int handle) {
		return new int[] {1, 8};
	}

	@Override
	public boolean isNdef(int handle) {
		return false;
	}

	@Override
	public boolean isPresent(int handle) {
		return true;
	}

	@Override
	public NdefMessage ndefRead(int handle) {
		return null;
	}

	@Override
	public int ndefWrite(int handle, NdefMessage msg) {
		return -1;
	}

	@Override
	public int ndefMakeReadOnly(int handle) {
		return -1;
	}

	@Override
	public boolean ndefIsWritable(int handle) {
		return false;
	}

	@Override
	public int formatNdef(int handle, byte[] key) {
		return -1;
	}

	@Override
	public Tag rediscover(int handle) {
		return tag();
	}

	@Override
	public int setTimeout(int tech, int timeout) {
		return 0;
	}

	@Override
	public int getTimeout(int tech) {
		return 0;
	}

	@Override
	public void resetTimeouts() {
	}

	@Override
	public boolean canMakeReadOnly(int ndefType) {
		return false;
	}

	@Override
	public int getMaxTransceiveLength(int tech) {
		return 253;
	}

	@Override
	public boolean getExtendedLengthApdusSupported() {
		return false;
	}

	@Override
	public boolean isTagUpToDate(long cookie) {
		return true;
	}

	@Override
	public IBinder asBinder() {
		return null;
	}
}
