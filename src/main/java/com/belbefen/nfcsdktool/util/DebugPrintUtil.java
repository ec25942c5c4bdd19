/*
 * Logs a byte array as hex, one line per 16-byte block with its index, or as a single line when
 * the array is shorter than 16 bytes; a null array logs an error.
 */
package com.belbefen.nfcsdktool.util;

import android.util.Log;

/**
 * 
 * 调试打印，按照每个block分组后进行打印
 */

public class DebugPrintUtil {
    
    public static void debugPrint(String tag, byte[] toPrint) {
        
        if (toPrint != null) {  // 要打印的内容不为空
        
            final int blockSizeOne = 16;
        
            // One buffer is reused for every full block, so each of those lines shows exactly 16
            // bytes.
            byte[] print = new byte[blockSizeOne];
        
            // This is integer division, so bytes past the last full 16-byte block are printed separately below.
            // Example: 40 bytes prints blocks 0 and 1, then the last 8 bytes as block 2.
            final int block = toPrint.length / blockSizeOne;
        
            for (int i = 0; i < block; i++) {
            
            
                System.arraycopy(toPrint, i * blockSizeOne, print, 0, print.length);
                String hexString = "  Block " + i + " " + Converter.getHexString(print, print.length);
                Log.i(tag, hexString);
            
            }
        
            final int rest = toPrint.length % blockSizeOne;
            // The tail needs at least one full block before it, because shorter arrays are printed
            // whole by the branch below.
            if (block > 0 && rest > 0) {
                byte[] tail = new byte[rest];
                System.arraycopy(toPrint, block * blockSizeOne, tail, 0, rest);
                String hexString = "  Block " + block + " " + Converter.getHexString(tail, tail.length);
                Log.i(tag, hexString);
            }
        
            // For example, 10 bytes print as one line holding all 10; an empty array also reaches
            // this branch.
            if (block == 0) {  // 不足一个block时直接打印全部内容
                String hexString = "  to print is : "
                        + Converter.getHexString(toPrint, toPrint.length);
                Log.i(tag, hexString);
            
            }
        
        } else {  // 要打印的内容为空
        
            Log.e(tag, "toPrint is null");
        }
        
        
        
    }

}
