/*
 * Twelve int codes naming scan, decode, encode and query steps or outcomes. Each has a distinct
 * value from 102001 to 102012, so any two can be told apart by equality or in a switch.
 */
package com.belbefen.qrcode.scan.decoding;

public class DecodeConstant {
    /** 扫描成功之后的操作 */
    public static final int RETURN_SCAN_RESULT = 102010;
    /** 查询书籍内容成功 */
    public static final int SEARCH_BOOK_CONTENTS_SUCCEEDED = 102012;
    /** 查询书籍内容失败 */
    public static final int SEARCH_BOOK_CONTENTS_FAILED = 102011;
    /** 发起查询 */
    public static final int LAUNCH_PRODUCT_QUERY = 102007;
    /** 重新开始预览 */
    public static final int RESTART_PREVIEW = 102009;
    public static final int QUIT = 102008;
    /** 自动聚焦 */
    public static final int AUTO_FOCUS = 102001;
    /** 解析二维码 */
    public static final int DECODE = 102002;
    /** 解析二维码失败 */
    public static final int DECODE_FAILED = 102003;
    /** 解析二维码成功 */
    public static final int DECODE_SUCCEEDED = 102004;
    public static final int ENCODE_SUCCEEDED = 102006;
    public static final int ENCODE_FAILED = 102005;
}
