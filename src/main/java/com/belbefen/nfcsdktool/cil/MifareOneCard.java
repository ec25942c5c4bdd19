/*
 * Reads a MIFARE Classic tag through NfcProvider. connectMifareOne must succeed first: it sets the
 * static isConnected flag and the AuthTarget that the block reads pass to the callback's
 * AuthCallBack to authenticate a sector, and every read returns null while not connected. The
 * public reads store the given callback in the static mCallback, then use readBlockData to collect
 * 16-byte blocks across sectors, getDecrementedKey to decrement a value block, and wrapCommonProp
 * and wrapMap to decode business data. Outcomes go to the callback as CallbackResult codes. The
 * state is static, so all instances share one connection and callback.
 */
package com.belbefen.nfcsdktool.cil;

import android.content.Context;
import android.content.Intent;
import android.nfc.TagLostException;
import android.util.Log;

import com.belbefen.nfcsdktool.data.CommonTagProp;
import com.belbefen.nfcsdktool.data.TagProperty;
import com.belbefen.nfcsdktool.entity.AuthTarget;
import com.belbefen.nfcsdktool.entity.CallbackInterface;
import com.belbefen.nfcsdktool.entity.CallbackResult;
import com.belbefen.nfcsdktool.nfc.NfcProvider;
import com.belbefen.nfcsdktool.util.ByteUtil;
import com.belbefen.nfcsdktool.util.DebugPrintUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class MifareOneCard extends Card{

	/**
	 * Shared by every instance; set by connectMifareOne, cleared by closeTag, and each read
	 * returns null while it is false.
	 */
	private static boolean isConnected = false;
	private static final String TAG = "MifareOneCard";
	private static Card mCard;
	/**
	 * Overwritten by each public method before it calls the static helpers, which report through
	 * this field rather than a parameter.
	 */
	private static CallbackInterface mCallback;
	/**
	 * Created on a successful connect and passed to every AuthCallBack, so the block reads depend
	 * on connectMifareOne having run first.
	 */
	private static AuthTarget mAuthTarget;

	public MifareOneCard(Context context) {
		// The name "Tag:M1" is what lets Card.isCurrCard accept MifareClassic tags for this
		// handler.
		super("Tag:M1", context);
	}

	@Override
	public boolean connectNdef(Intent intent) throws Exception{
		// This handler never opens NDEF tags, so it always reports failure.
		return false;
	}

	@Override 
	public boolean connectMifareOne(Intent intent, CallbackInterface callbackInterface) throws Exception{
		Log.d(TAG, "connectMifareOne");
		// A null callback returns false without any report, unlike the read methods, which throw.
		if (callbackInterface == null){
			return false;	
		} else {
			mCallback = callbackInterface;
			if (intent == null){
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
				return false;
			}

			Log.d(TAG, "getHeaderPublicKey connectNfcMifareTag");
			// The connect result becomes the shared flag, so a failed connect also marks any
			// earlier connection as closed.
			isConnected = NfcProvider.connectNfcMifareTag(intent);
			if (isConnected){
				Log.d(TAG, "getHeaderPublicKey connectNfcMifareTag:isConnected ="+isConnected );
				mAuthTarget  =  new AuthTarget(1, this);
				mCallback.CallBack(CallbackResult.CR_IS_M1_TAG);
			} else {
				mCallback.CallBack(CallbackResult.CR_TAG_CONNECTED_FAIL);
				Log.e(TAG, "getHeaderPublicKey connectNfcMifareTag:isConnected ="+isConnected );
				return false;
			}
		}
		return true;
	}

	@Override
	public void closeTag(CallbackInterface callbackInterface) throws Exception {
		Log.d(TAG, "closeMifareOne");
		if (callbackInterface == null){
			throw new Exception("error: callbackInterface is null.");
		} else {
			mCallback = callbackInterface;
			// Closing only happens while connected, so a second call sends no CR_TAG_DISCONNECTED
			// report.
			if (isConnected){
				NfcProvider.closeNfcMifareTag();
				isConnected = false;
				mCallback.CallBack(CallbackResult.CR_TAG_DISCONNECTED);
			}
		}
	}

	@Override
	public String getHeaderPublicKey(Intent intent, CallbackInterface callbackInterface) throws Exception {

		Log.d(TAG, "getHeaderPublicKey");

		if (callbackInterface == null) {
			throw new Exception("error: callbackInterface is null.");
		}
		else {
			mCallback = callbackInterface;
			// A null intent is reported but does not stop the read, since the tag is already open.
			if (intent == null) {
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			}

			if (isConnected){

				Log.d(TAG, "getHeaderPublicKey isConnected="+isConnected );
				boolean auth = false;
				try {
					
					// Authenticates sector 1 directly with the key NfcProvider.setKeyType(1)
					// gives, not through the callback's AuthCallBack as the other reads do.
					auth = NfcProvider.authenticateSectorWithKeyA(1,
							NfcProvider.setKeyType(1));
					Log.d(TAG, "getHeaderPublicKey authenticateSectorWithKeyA:auth ="+auth );
					if (auth) {
						Log.i(TAG, "getHeaderPublicKey auth="+auth );
						// 读数据
						String test = "";
						// Block 6 lies in sector 1; its bytes are turned into text with the
						// platform default charset.
						byte[] data = NfcProvider.readBlock(6);
						test += new String(data);
						return test;
					}else {
						Log.e(TAG, "getHeaderPublicKey auth fail!" );
						return null;
					}
					
				} catch (IOException e) {
					Log.d(TAG, "========================");
					e.printStackTrace();
					// A lost tag is reported as CR_USER_MOVE_TAG, any other I/O failure as
					// CR_READ_NON_READABLE_TAG, and null is returned.
					mCallback.CallBack(e instanceof TagLostException ? CallbackResult.CR_USER_MOVE_TAG : CallbackResult.CR_READ_NON_READABLE_TAG);
				}

			} 
		}
		return null;
	}


	@Override
	public String getHeader(Intent intent, CallbackInterface callbackInterface)
			throws Exception {

		Log.d(TAG, "get header data now!");
		if (callbackInterface == null){
			throw new Exception("error: callbackInterface is null.");
		} else {
			mCallback = callbackInterface;
			if (intent == null){
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			} else {
				if (isConnected){
					// Five data blocks from block 1: blocks 1 and 2 of sector 0, then, with
					// four-block sectors, blocks 4, 5 and 6 of sector 1, giving 80 bytes.
					byte[] data1  = readBlockData(intent, 1, 5);
					DebugPrintUtil.debugPrint(TAG, data1);
					String headerData = null;
					if (data1 != null) {
						try {
							headerData = new String(data1, "utf-8");
						} catch (UnsupportedEncodingException e) {
							Log.e(TAG, "change bytes to String error in getHeader. e = " + e);
							e.printStackTrace();
						}
						// CR_READ_OK is sent even if UTF-8 decoding failed, in which case
						// headerData stays null.
						mCallback.CallBack(CallbackResult.CR_READ_OK);
						Log.e(TAG, "headerData = " + headerData);
						return headerData;
					} else {
						return null;
					}
				}
			}
		}
		return null;
	}

	@Override
	public String getSignature(Intent intent, int random, CallbackInterface callbackInterface)
			throws Exception {

		if (callbackInterface == null){
			throw new Exception("error: callbackInterface is null.");
		} else {
			mCallback = callbackInterface;
			if (intent == null){
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			} else {
				Log.i(TAG, "get data1 data now!");
				if (isConnected) {
					// Block 8 is the value block decremented by random; see getDecrementedKey.
					return getDecrementedKey(intent, 8, random, callbackInterface);
				}
			}
		}
		return null;
	}

	@Override
	public TagProperty getBusinessData(Intent intent, CallbackInterface callbackInterface)
			throws Exception {
		Log.i(TAG, "get data2 data now!");
		if (callbackInterface == null){
			throw new Exception("error: callbackInterface is null.");
		} else {
			mCallback = callbackInterface;
			if (intent == null){
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			} else {
				if (isConnected) {
					// How many blocks are read is taken from byte 0 of block 12 itself.
					byte[] data2  = readBlockData(intent, 12);
					DebugPrintUtil.debugPrint(TAG, data2);
					TagProperty mTagProp = null;
					if (data2 == null){
						Log.d(TAG, " data2 is null ....");
					} else {
						// The first 16 bytes hold the common fields for wrapCommonProp and the
						// rest the tag-length-value entries for wrapMap; 16 bytes or fewer leave
						// the result null.
						if (data2 != null && data2.length > 16){
							byte[] common = new byte[16];
							byte[] variable = new byte[data2.length - common.length];

							System.arraycopy(data2, 0, common, 0, common.length);
							System.arraycopy(data2, common.length, variable, 0, variable.length);

							mTagProp = new TagProperty();
							mTagProp.setCommon(wrapCommonProp(common));
							mTagProp.setVariableMap(wrapMap(variable));

						} else {
							Log.e(TAG, "data2 = " + data2 + " len = " + data2.length);
						}

						// CR_READ_OK is reported whenever data was read, even when it was too
						// short to decode and null is returned.
						mCallback.CallBack(CallbackResult.CR_READ_OK);
					}
					return mTagProp;
				}
			}
		}
		return null;
	}

	/**
	 * @Function readBlockData
	 * @Description 从标签中读取数据
	 * @param it
	 * @return byte[]
	 */
	private static byte[] readBlockData(Intent it, int startBlock, int count){
		// Returns count blocks of 16 bytes from startBlock, skipping the last block of each
		// sector; a range ending past block 48 returns null without a report.
		if ((startBlock < 0) || (count <= 0) || ((startBlock + count) > 48)){
			Log.e(TAG, "argument error.");
			return null;
		}

		byte[] data = null;
		int startSector = startBlock / 4;
		// One 16-byte slot per requested block, so count 5 gives 80 bytes.
		byte[] result = new byte[16 * count];

		int currSector = startSector;
		int offset;
		int readCount = 0;

		boolean authResult = false;
		offset = startBlock % 4;
		// Number of blocks left in the first sector before its last block: startBlock 1 gives
		// 4-1-1 = 2 (blocks 1 and 2), startBlock 2 gives 1, and a startBlock with remainder 0 or 3
		// gives 0, so nothing is read here.
		offset = (offset == 0) ? 0 : (4 - offset -1);
		try {		

			// read an unfull sector
			if (mCallback.AuthCallBack(startSector, 1, mAuthTarget)) {

				// Lets the IOException handler tell an authentication failure (CR_KEY_ERROR) from
				// a read failure (CR_READ_NON_READABLE_TAG).
				authResult = true; // auth ok.
				//read offset blocks
				for (int i = 0; i < offset; ++i){
					data = NfcProvider.readBlock(startBlock);
					System.arraycopy(data, 0, result, readCount * 16, data.length);
					++startBlock;
					if (++readCount >= count){
						// Returns as soon as count blocks are in result.
						return result;
					}
				}
			}
		} catch (TagLostException e) {
			Log.e(TAG, " tag lost !!!");
			mCallback.CallBack(CallbackResult.CR_USER_MOVE_TAG);
			e.printStackTrace();
		} catch (IOException e1){
			if (!authResult){
				Log.e(TAG, "read sector " + startBlock + " for authing keyA error");
				mCallback.CallBack(CallbackResult.CR_KEY_ERROR);
			} else {
				Log.e(TAG, "write sector " + currSector + " for reading a unreadable tag ???");
				mCallback.CallBack(CallbackResult.CR_READ_NON_READABLE_TAG);
			}
			e1.printStackTrace();
		}

		// the first sector is read again from its start when none of its blocks were read
		if (readCount > 0){
			// readCount also stays 0 when the first authentication was refused or threw, so that
			// sector gets a second attempt in the loop.
			++currSector;
		}
		//read full or unfull sector
		for (; currSector < 16; ++currSector){
			// read an unfull sector
			try {
				// A sector whose AuthCallBack returns false is skipped without a report.
				if (mCallback.AuthCallBack(currSector, 1, mAuthTarget)) {
					authResult = true;
					// read full sector or unfull sector
					offset = NfcProvider.getBlockCountInSector(currSector);
					startBlock = NfcProvider.sectorToBlock(currSector);
					// Reads every block of the sector but the last; with four-block sectors,
					// sector 1 yields blocks 4, 5 and 6.
					for (int i = 0; i < offset - 1; ++i){
						data = NfcProvider.readBlock(startBlock);
						System.arraycopy(data, 0, result, readCount * 16, data.length);
						++startBlock;
						if (++readCount >= count){
							return result;
						}
					}
				}
			} catch (TagLostException e) {
				Log.e(TAG, " tag lost !!!");
				mCallback.CallBack(CallbackResult.CR_USER_MOVE_TAG);
				e.printStackTrace();
				// The next sector is still tried, so one call can send several CR_USER_MOVE_TAG
				// reports.
				continue;
			} catch(IOException e2){
				if (!authResult){
					Log.e(TAG, "read sector " + currSector + " for authing keyA error");
					mCallback.CallBack(CallbackResult.CR_KEY_ERROR);
				} else {
					Log.e(TAG, "read sector " + currSector + " for reading a unreadable tag ???");
					mCallback.CallBack(CallbackResult.CR_READ_NON_READABLE_TAG);
				}
				e2.printStackTrace();
			}
		}
		// Reaching sector 16 without count blocks returns null and drops the blocks already
		// copied.
		return null;
	}

	/**
	 * @Function getDecrementedKey
	 * @Description 根据随机数从标签中读取签名
	 * @param it
	 * @param keyBlock
	 * @param random
	 * @return String
	 * @throws Exception 
	 */
	private static String getDecrementedKey(Intent it, int keyBlock, int random, CallbackInterface callbackInterface)
			throws Exception{
		Log.d(TAG, "getDecrementedKey.");
		// keyBlock outside 0..48 returns null without a report.
		if ((keyBlock < 0) 
				|| (keyBlock > 48)){
			Log.e(TAG, "argument error.");
			return null;
		}

		if (callbackInterface == null){
			throw new Exception("error: callbackInterface is null.");
		} else {
			mCallback = callbackInterface;
			if (it == null){
				mCallback.CallBack(CallbackResult.CR_INTENT_NULL);
			} else {				
				// Authentication targets the sector that holds keyBlock.
				int startSector = NfcProvider.blockToSector(keyBlock);

				String result = null;
				byte[] src;
				boolean authResult = false;
				try {

					// read an unfull sector
					if (callbackInterface.AuthCallBack(startSector, 1, mAuthTarget)) {

						authResult = true; // auth ok.
						//decrement key

						byte old[] = NfcProvider.readBlock(keyBlock);
						Log.i(TAG, "old src = ");
						DebugPrintUtil.debugPrint(TAG, old);
						byte initKey[] = new byte[4];
						// Only the first 4 bytes of the old block are kept, as the starting value
						// to log.
						System.arraycopy(old, 0, initKey, 0, initKey.length);

						// Putting and then getting an int through the same little-endian buffer
						// gives back the same int, so the logged value equals
						// ByteUtil.bytesToInt(initKey, false).
						ByteBuffer bb = ByteBuffer.allocate(4);
						bb.order(ByteOrder.LITTLE_ENDIAN);
						bb.putInt(ByteUtil.bytesToInt(initKey, false));
						bb.flip();

						Log.i(TAG, "initKey = " + bb.getInt());
						Log.i(TAG, "int src = " + ByteUtil.bytesToInt(initKey, false));
						Log.i(TAG, "the random to subed : " + random);
						// Decrements keyBlock by random and transfers the result into keyBlock+1,
						// which is then read back; keyBlock 8 places the result in block 9.
						NfcProvider.decrement(keyBlock, random);
						NfcProvider.transfer(keyBlock+1);
						
						src = NfcProvider.readBlock(keyBlock+1);
						
						Log.i(TAG, "new src = ");
						DebugPrintUtil.debugPrint(TAG, src);
						System.arraycopy(src, 0, initKey, 0, initKey.length);
						bb.clear();
						bb.order(ByteOrder.LITTLE_ENDIAN);
						bb.putInt(ByteUtil.bytesToInt(initKey, false));
						bb.flip();
						// The decimal string of ByteUtil.bytesToInt over the first 4 bytes of the
						// new block, after the same buffer round trip.
						result = String.valueOf(bb.getInt());
						Log.i(TAG, "result = " + result);
						callbackInterface.CallBack(CallbackResult.CR_READ_OK);
						return result;
					}
				} catch (TagLostException e) {
					Log.e(TAG, " tag lost !!!");
					callbackInterface.CallBack(CallbackResult.CR_USER_MOVE_TAG);
					e.printStackTrace();
				} catch(IOException e2){
					// An IOException before authentication finished reports CR_KEY_ERROR; one
					// during the decrement, transfer or reads reports CR_READ_NON_READABLE_TAG.
					if (!authResult){
						Log.e(TAG, "write sector " + startSector + " for authing keyA error");
						callbackInterface.CallBack(CallbackResult.CR_KEY_ERROR);
					} else {
						Log.e(TAG, " operation failed, may d o t failed o read failed.");
						callbackInterface.CallBack(CallbackResult.CR_READ_NON_READABLE_TAG);
					}
					e2.printStackTrace();
				}

				// A refused authentication also ends here, with null and no report.
				return null;
			}
		}	
		
		 return null;
	}

	/**
	 * @Function readBlockData
	 * @Description 根据starBlock从标签中读取数据，长度由标签自己标识
	 * @param it: intent from nfc tag
	 * @param startBlock: the first block to read, note: it should >= 0
	 * @return byte[] : a byte array 
	 */
	private static byte[] readBlockData(Intent it, int startBlock){
		// startBlock outside 0..48 returns null; byte 0 of that block gives how many blocks to
		// collect.
		if ((startBlock < 0) 
				|| (startBlock > 48)){
			Log.e(TAG, "argument error.");
			return null;
		}

		byte[] data = null;
		int startSector = startBlock / 4;// key sector
		int endBlock;

		byte[] result = null;

		int currSector;//data  sector

		// then read the next start blocks;
		int currBlock = startBlock;
		int offset;

		// check where byte 3 stored.
		endBlock = 0;
		int readCount = 0;

		boolean authResult = false;

		offset = startBlock % 4;
		// Same first-sector arithmetic as the three-argument readBlockData; startBlock 12 gives 0,
		// so sector 3 is read from block 12 in the loop below.
		offset = (offset == 0) ? 0 : (4 - offset -1);
		try {		

			// read an unfull sector
			if (mCallback.AuthCallBack(startSector, 1, mAuthTarget)) {

				authResult = true; // auth ok.

				data = NfcProvider.readBlock(startBlock);
				// data[0] is a signed byte, so counts from 0x80 up are negative; they and zero
				// fall back to 39 blocks, sizing result at 16*39 = 624 bytes.
				endBlock = data[0];
				Log.i(TAG, "data2 has " + endBlock + " blocks to read.");
				if (endBlock <= 0){
					endBlock = 39;
					Log.e(TAG, "data2 has " + endBlock + " blocks to read.");
				}
				// init result
				result = new byte[16 * endBlock];

				//read offset blocks
				for (int i = 0; i < offset; ++i){
					// Starts again at startBlock, so the block holding the count byte is copied
					// into result as data too.
					data = NfcProvider.readBlock(currBlock);
					System.arraycopy(data, 0, result, readCount * 16, data.length);
					++currBlock;
					if (++readCount >= endBlock){
						return result;
					}
				}
			}
		} catch (TagLostException e) {
			Log.e(TAG, " tag lost !!!");
			mCallback.CallBack(CallbackResult.CR_USER_MOVE_TAG);
			e.printStackTrace();
		} catch (IOException e1){
			if (!authResult){
				Log.e(TAG, "write sector " + startSector + " for authing keyA error");
				mCallback.CallBack(CallbackResult.CR_KEY_ERROR);
			} else {
				Log.e(TAG, "write sector " + startSector + " for reading a unreadable tag ???");
				mCallback.CallBack(CallbackResult.CR_READ_NON_READABLE_TAG);
			}
			e1.printStackTrace();
		}

		// Null when authentication was refused or the first read failed before result was
		// allocated.
		if (result == null){
			return null;
		}
		// the first sector is read again from its start when none of its blocks were read
		if (currBlock != startBlock){
			++startSector;
		}
		//read full or unfull sector
		for (currSector = startSector; currSector < 16; ++currSector){
			// read an unfull sector
			try {
				// authResult is not set in this loop, so its value from the first sector decides
				// which code an IOException reports.
				if (mCallback.AuthCallBack(currSector, 1, mAuthTarget)) {
					// read full sector or unfull sector
					offset = NfcProvider.getBlockCountInSector(currSector);
					currBlock = NfcProvider.sectorToBlock(currSector);
					for (int i = 0; i < offset - 1; ++i){
						data = NfcProvider.readBlock(currBlock);
						System.arraycopy(data, 0, result, readCount * 16, data.length);
						++currBlock;
						// Stops once endBlock blocks are collected; fewer readable blocks before
						// sector 16 make the method return null.
						if (++readCount >= endBlock){
							return result;
						}
					}
				}
			}catch (TagLostException e) {
				Log.e(TAG, " tag lost !!!");
				mCallback.CallBack(CallbackResult.CR_USER_MOVE_TAG);
				e.printStackTrace();
				continue;
			} catch(IOException e2){
				if (!authResult){
					Log.e(TAG, "read sector " + currSector + " for authing keyA error");
					mCallback.CallBack(CallbackResult.CR_KEY_ERROR);
				} else {
					Log.e(TAG, "read sector " + currSector + " for reading a unreadable tag ???");
					mCallback.CallBack(CallbackResult.CR_READ_NON_READABLE_TAG);
				}
				e2.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * @Function wrapCommonProp
	 * @Description warp the common tag info .
	 * @param		common : the common tag info from the tag.
	 * @return
	 * CommonTagProp
	 */
	private static CommonTagProp wrapCommonProp(byte[] common){
		// Decodes a 16-byte header: byte 1 is the activated flag (any nonzero value is true),
		// bytes 2-3 the service id high byte first (0x01, 0x02 gives 258), and bytes 4-7, 8-11 and
		// 12-15 the tag, seller and shop ids via ByteUtil.bytesToInt.
		CommonTagProp ctp = new CommonTagProp();
		// byte 0 holds the block count of the data
		int len = 1;
		byte[] number = new byte[4];

		//Activated
		ctp.setActivated((common[len++] == 0) ? false : true);
		//serviceId
		ctp.setServiceId(((common[len++] & 0xff) << 8) + (common[len++] & 0xff));
		//tagId
		System.arraycopy(common, len, number, 0, number.length);
		ctp.setTagId(ByteUtil.bytesToInt(number));
		// len moves to 8 and then 12, so the shop id ends exactly at byte 15.
		len += 4;
		//sellerId
		System.arraycopy(common, len, number, 0, number.length);
		ctp.setSellerId(ByteUtil.bytesToInt(number));
		//shopId
		len += 4;
		System.arraycopy(common, len, number, 0, number.length);
		ctp.setShopId(ByteUtil.bytesToInt(number));

		return ctp;
	}

	/**
	 * Parses tag-length-value entries: one tag byte, one length byte, then that many UTF-8 bytes,
	 * so 0x01 0x02 'A' 'B' gives {1="AB"}.
	 */
	private static Map<Integer, String> wrapMap(byte[] variables){
		Map<Integer, String> map = new HashMap<Integer, String>();
		byte[] temp;
		int curr = 0;
		byte tag, len;
		try {
			while(curr < variables.length){
				tag = variables[curr++];
				// A tag in the last byte has no length byte, so parsing stops there.
				if(curr >= variables.length) break;
				len = variables[curr++];
				// A zero tag or zero length ends parsing, so trailing zero padding is ignored.
				if (tag == 0 || len == 0){
					Log.i(TAG, "tag length = 0");
					break;
				}
				// Lengths from 0x80 up are negative as bytes and are rejected, as are lengths
				// running past the end; entries parsed so far are kept.
				if (len < 0 || len > variables.length - curr){
					Log.e(TAG, "tag length " + len + " exceeds remaining data.");
					break;
				}
				temp = new byte[len];
				System.arraycopy(variables, curr, temp, 0, len);
				curr += len;

				// A repeated tag overwrites the earlier value, and tags from 0x80 up become
				// negative keys.
				map.put((int) tag, new String(temp, "utf-8"));
			}
		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "change bytes to String error in wrapVariable. e = " + e);
			e.printStackTrace();
		}
		return map;
	}
}
