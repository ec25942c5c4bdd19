/*
 * Random digit helpers. Each call creates a new Random, picks a digit from 0 to 9 for each
 * position by taking the one-character substring of the digit string at that index, and joins the
 * digits.
 */
package unnamed;

import java.util.Random;

/**
 * 随机数 七位随机数
 */
public final class RandomUtil {

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_0 = 0;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;

    /**
     * 产生7位随机数
     */
    public static int randomSevenDigits( ) {
        StringBuffer sb = new StringBuffer();
        Random rd = new Random();
        for ( int i = 0; i < 7; i++ ) {
            int a = rd.nextInt( 10 );
            sb.append( "0123456789".substring( a, a + 1 ) );
        }
        // The int conversion drops leading zeros, so the result lies in 0 to 9999999 and can have
        // fewer than seven digits; e.g. "0041075" yields 41075.
        return Integer.valueOf( sb.toString() );
    }
    
    
    /**
      * 产生digits位随机数
      */
     private static String randomDigits(int digits) {
         StringBuffer sb = new StringBuffer();
         Random rd = new Random();
         for (int i = 0; i < digits; i++) {
             int a = rd.nextInt(10);
             sb.append("0123456789".substring(a, a + 1));
         }
         // The string keeps leading zeros, and a digits value of 0 or less returns an empty
         // string.
         return sb.toString();
     }

}
