/*
 * Byte helpers for tag data: they convert ints to and from big- or little-endian byte arrays, pad
 * data up to a size grid, and build a fixed 720-byte payload, optionally by repeating the input.
 */
package com.belbefen.nfcsdktool.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * 一些对数据进行操作的方法，转换等
 */

public class ByteUtil {
    
    static final String TAG = ByteUtil.class.getSimpleName();
    
    public static byte[] intTo2Bytes(int num) {
        
        byte[] bytes = new byte[2];
        // Only the low 16 bits are kept; for example, 0x12345 becomes {0x23, 0x45}.
        bytes[0] = (byte) (num >>> 8);
        bytes[1] = (byte) num;
        
        return bytes;
    }
    
    public static byte[] intTo4Bytes(int num) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < bytes.length; i++) {
            // The shifts are 24, 16, 8 and 0 for indices 0 to 3, giving big-endian order, so
            // 0x01020304 becomes {1, 2, 3, 4}.
            bytes[i] = (byte) (num >>> ((bytes.length - 1) * 8 - i * 8));
        }
        return bytes;
    }
    
    /**
     * 把长度最多为4的字节数组转化为int，按照大端排列转换 需要的字节数组长度最多为4
     */
    public static int bytesToInt(byte[] b) {
        
        
        int len = 4;
        // Bytes after the fourth are ignored and an empty array gives 0; {0x01, 0x02} gives 258.
        if (b.length < 4) {
            len = b.length;
        }
        
        int res = 0;
        for (int i = 0; i < len; i++) {
            res <<= 8;
            // Masking with 0xff prevents sign extension, so byte 0x80 adds 128, not -128.
            res |= (b[i] & 0xff);
        }
        return res;
    }
    
    /**
     * 把长度最多为4的字节数组转化为int，按照大端小端排列
     */
    public static int bytesToInt(byte[] b, boolean isBigEndin) {
        
        
        int len = 4;
        if (b.length < 4) {
            len = b.length;
        }
        
        int res = 0;
        if (isBigEndin) {
            for (int i = 0; i < len; i++) {
                res <<= 8;
                res |= (b[i] & 0xff);
            }
        } else {
            // Little-endian order walks from the last used byte to the first, so {0x01, 0x02}
            // gives 0x0201, which is 513.
            for (int i = len - 1; i >= 0; i--) {
                res <<= 8;
                res |= (b[i] & 0xff);
            }
        }
        
        
        return res;
    }
    
    /**
     * 规整写入的数据，例如使内容是16的倍数，或者是1024的倍数等，设置一个最小长度，再设置步长
     * 如果步长为0，则长度固定为最小长度
     */
    public static byte[] remakeData(String src, int smaller, int step) {
        byte[] result;
        int len = smaller;
        // Invalid arguments are logged, but processing continues past this check.
        if (src == null || src.isEmpty() || smaller <= 0 || step < 0) {
            Log.e(TAG, "arguments error . ");
        }
        
        byte[] srcBytes = null;
        try {
            srcBytes = src.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
        
        if (step > 0) {  // 步长大于0
            // The length grows from smaller by whole steps until the data fits; 20 bytes with
            // smaller 16 and step 16 gives 32.
            while (len < srcBytes.length) {
                len += step;
            }
        }  // 否则按照默认的长度
        
        // With step 0 the length stays at smaller, and data longer than that makes the arraycopy
        // below throw IndexOutOfBoundsException.
        result = new byte[len];
        
        // 先拷贝字符串的对应的内容
        System.arraycopy(srcBytes, 0, result, 0, srcBytes.length);
        
        // 拷贝结束后，将剩余的对应内容填充为0
        for (int i = srcBytes.length; i < result.length; i++) {
            result[i] = 0x00;
        }
        
        return result;
    }
    
    /**
     * 规整写入的数据，例如使内容是16的倍数，或者是1024的倍数等，设置一个最小长度，再设置步长
     * 如果步长为0，则长度固定为最小长度
     */
    public static byte[] remakeData(byte[] src, int smaller, int step) {
        byte[] result;
        int len = smaller;
        if (src == null || src.length <= 0 || smaller <= 0 || step < 0) {
            Log.e(TAG, "arguments error . ");
        }
        
        // Sizing matches the String overload, but the array is copied as given, with no encoding.
        if (step > 0) {  // 步长大于0
            while (len < src.length) {
                len += step;
            }
        }
        
        result = new byte[len];
        
        // 先拷贝源数组的对应的内容
        System.arraycopy(src, 0, result, 0, src.length);
        
        // 拷贝结束后，将剩余的对应内容填充为0
        for (int i = src.length; i < result.length; i++) {
            result[i] = 0x00;
        }
        
        return result;
    }
    
    
    /**
     * 把写入的数据转换成一个长度为720的数组
     */
    public static byte[] genToWrite(String data, boolean simpleRepeat) {
        
        // The payload is always 720 bytes; longer input is logged and then cut off.
        int smaller = 720;
        byte[] result = new byte[smaller];
        byte[] toWrite;
        toWrite = null;
        try {
            toWrite = data.getBytes("utf-8");
            if (toWrite != null) {
                if (toWrite.length > smaller) {
                    Log.e(TAG, "write too long!");
                }
            } else {
                Log.e(TAG, "to write is null! ");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        if (!simpleRepeat) { // 单纯写
            // At most 720 bytes are copied, and the rest stays zero.
            System.arraycopy(toWrite, 0, result, 0, Math.min(toWrite.length, smaller));
        } else { // 重复写，达到720
            // Copies are placed end to end: 300 bytes land at offsets 0 and 300, then the first
            // 120 fill offset 600. Empty input leaves all zeros.
            for (int i = 0; toWrite.length > 0 && i < smaller; i += toWrite.length) {
                System.arraycopy(toWrite, 0, result, i,
                        ((smaller - i > toWrite.length) ? toWrite.length : smaller - i));
            }
        }
        return result;
    }
    
    
    

}
