/*
 * Static wrapper around one MIFARE Classic tag taken from an NFC intent. getNfcTagTech or
 * connectNfcMifareTag stores the tag in a shared static field. Every other method, static or
 * instance, forwards to that field, so one of those two must run first or later calls throw
 * NullPointerException. The usual order is connect, authenticate a sector, then read, write, or
 * decrement followed by transfer, and finally close. Because the field is static, a new tag
 * replaces the previous one for all callers.
 */
package com.belbefen.nfcsdktool.nfc;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;
import android.util.Log;

import java.io.IOException;

/**
 * Nfc的服务提供类，在这个类中实现了对于NFC服务的支持
 */

@SuppressLint("InlinedApi")
public class NfcProvider {
    
    /**
     * nfc卡片中存储的支持的技术类型
     * 
     */
    public static enum tagTechType {
        
        MifareClassic,
        Ndef;
    }
    
    private static String TAG = NfcProvider.class.getSimpleName();
    
    private static Intent mIntent;
    
    /**
     * Set only by getNfcTagTech, and null when the tag lacks NDEF support.
     */
    private static Ndef ndef;
    
    /**
     * The tag used by every read, write and value operation. It is replaced on each getNfcTagTech
     * or connectNfcMifareTag call and is null when the last tag did not support MIFARE Classic.
     */
    private static MifareClassic mifareTag;
    
    
    /**
     * 返回nfc的标签卡的技术类型
     */
    public static tagTechType getNfcTagTech(Intent intent) {
        
        mIntent = intent;
        
        tagTechType tagTech = null;
        // Ndef.get and MifareClassic.get return null when the tag lacks that technology, so both
        // fields are overwritten even for a tag that supports neither.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        ndef = Ndef.get(tag);
        mifareTag = MifareClassic.get(tag);
        
        Log.e(TAG, "getNfcTagTech");
        
        // The type comes from the intent action. TECH and TAG discovered map to MifareClassic
        // when the tag supports it, NDEF discovered maps to Ndef, and anything else returns null.
        if (mifareTag != null && (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction()))) {
            Log.e(TAG, "tagTech = tagTechType.MifareClassic");
            tagTech = tagTechType.MifareClassic;
        } else if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            Log.e(TAG, "tagTech = tagTechType.Ndef");
            tagTech = tagTechType.Ndef;
        }
        
        return tagTech;
    }
    
    
    
    
    /**
     * 该方法在传递过后，进行连接TAG标签，以便进行后面的读写程序
     * 也就是说，这个方法需要调用到所有的相关的标签对应的接口获取，以及相关的数据初始化
     */
    public static boolean connectNfcMifareTag(Intent intent) throws IOException {
        
        boolean connectSuccess = false;
        String action = intent.getAction();
        
        
        // Only TECH and TAG discovered intents are handled; an NDEF discovered intent returns
        // false and leaves the stored tag unchanged.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            mifareTag = MifareClassic.get(tag);
            
            if (mifareTag != null) {
                try {
                    // A failed connect is reported as false rather than thrown.
                    mifareTag.connect();
                } catch (IOException e) {
                    return connectSuccess;
                }
                
                // Success is confirmed by checking that the link is actually open after connect
                // returns.
                if (mifareTag.isConnected()) {
                    connectSuccess = true;
                }
            }
        }
        
        
        
        return connectSuccess;
        
    }

    /**
     * 校验指定的区块，验证其中的key
     */
    public static boolean authenticateSectorWithKeyA(int block,byte[] key) throws IOException {
        boolean isSectorAsSuccess;
        // The first argument is passed as the sector index MifareClassic expects. A false result
        // means the key was rejected, and that sector's blocks cannot be read or written.
        isSectorAsSuccess = mifareTag.authenticateSectorWithKeyA(block, key);
        return isSectorAsSuccess;
    }
    
    /**
     * 校验指定的区块，验证其中的key
     */
    public boolean authenticateSectorWithKeyB(int block,byte[] key) throws IOException {
        boolean isSectorAsSuccess;
        isSectorAsSuccess = mifareTag.authenticateSectorWithKeyB(block, key);
        return isSectorAsSuccess;
    }
    /**
     * 将指定的BlockIndex转换成对应的SectorIndex
     */
    public static int blockToSector(int blockIndex) {
        // In the MifareClassic layout each of the first 32 sectors has 4 blocks and later sectors
        // have 16, so block 7 maps to sector 1.
        int startSector = mifareTag.blockToSector(blockIndex);
        return startSector;
    }
    
    /**
     * 对于给定的block进行自减操作，blockIndex 表示给定的需要被自减操作的block， value 表示自减的值
     */
    public static void decrement(int blockIndex, int value) {

        try {
            // Decrement only changes the tag's internal value register, and transfer must follow
            // to store it in a block. Errors are printed and rethrown as IllegalStateException.
            mifareTag.decrement(blockIndex, value);
        } catch (IOException e) {

            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * 要进行Transfer的操作的IndexBlock
     */
    public static void transfer(int blockIndex) {

        try {
            // Transfer stores the internal register into blockIndex. Errors are printed and
            // rethrown as IllegalStateException.
            mifareTag.transfer(blockIndex);
        } catch (IOException e) {

            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }
    
    /**
     * 调用该方法获取指定sectorIndex情况下，其中对应的blockCount的数量，sectorIndex一般从0开始
     */
    public static int getBlockCountInSector(int sectorIndex) {
        // Returns 4 for sectors below 32 and 16 for higher indices, following the MifareClassic
        // layout.
        int bCount = mifareTag.getBlockCountInSector(sectorIndex);
        return bCount;
    }
    
    /**
     * 将指定的SectorIndex转换成对应的BlockIndex
     */
    public static int sectorToBlock(int sectorIndex) {
        // Gives the sector's first block; for example, sector 2 starts at block 8.
        int bIndex = mifareTag.sectorToBlock(sectorIndex);
        return bIndex;
    }
    
    /**
     * 读取指定的block的数据
     */
    public static byte[] readBlock(int block) throws IOException {
        
        // Reads one 16-byte block, and the sector holding it must be authenticated first.
        return mifareTag.readBlock(block);
    }

    /**
     * 向指定的Block中写入指定的数据     
    */
    public void writeBlock(int block,byte[] data) throws IOException {
        // MifareClassic.writeBlock requires data of exactly 16 bytes.
        mifareTag.writeBlock(block, data);
        
    }
    
    
    /**
     * 从某个block模块读取数据，然后以byte数组的形式返回
     */
    public byte[] readNfcMifareTag(int inputBlock) throws IOException {
        
        // 判断是否已经被连接
        byte[] readSuccessData = null;
        // Returns null when the tag is not connected; a read failure while connected is thrown as
        // IOException.
        if (mifareTag.isConnected()) {
            readSuccessData = mifareTag.readBlock(inputBlock);
            
        }
        
        return readSuccessData;
    }
    
    
    /**
     * 向某个block模块写入数据，返回是否写入成功
     */
    public boolean writeNfcMifareTag(int inputBlock, byte[] inputArry) {
        
        boolean isWriteSuccess = false;
        // 只有已经连接上了，才能进行读写操作
        if (mifareTag.isConnected()) {
            
            try {
                // Write failures are printed and reported as false, while writeBlock throws them.
                mifareTag.writeBlock(inputBlock, inputArry);
                isWriteSuccess = true;
            } catch (IOException e) {
                
                e.printStackTrace();
            }
            
        }
        
        return isWriteSuccess;
        
        
        
    }
    
    
    /**
     * 关闭Tag的连接，由于没有给出具体的操作错误类型，统一的反馈信息给到外部
     */
    public static void closeNfcMifareTag() throws IOException {
        
        if (mifareTag.isConnected()) {
            
            try {
                // Close errors are only printed, not passed to the caller.
                mifareTag.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        
    }
    
    /**
     * 根据不同的类型，返回不同类型的卡的密钥
     */
    public static byte[] setKeyType(int keyType) {
        
        // Key type 1 selects the platform's default MIFARE key; any other value returns an empty
        // array.
        byte[] type = new byte[] {};
        switch (keyType) {
            
            case 1:
                type = MifareClassic.KEY_DEFAULT;
                break;
        
        
            default:
                break;
        }
        
        return type;
        
        
        
    }
    
    
    
    

}
