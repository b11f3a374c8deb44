/*
 * Shared string constants for the bank client. The Timestamp, Nonce and Signature header names are
 * the keys the sign handler reads and that the form handler copies header values under.
 */
package com.valratix.cibpay.constant;

/**
 * 兴业银行常量定义
 */
public final class CibConstant {

    /**
     * Private, so the constant holder cannot be instantiated.
     */
    private CibConstant() {
    }

    /** 字符编码 */
    public static final String CHARSET_UTF8 = "UTF-8";

    /** 默认版本 */
    public static final String DEFAULT_VERSION = "3.0";

    /** 默认签名类型 */
    public static final String DEFAULT_SIGN_TYPE = "SM3WITHSM2";

    // ========== HTTP Header常量 ==========

    /** 授权信息 */
    public static final String HEADER_AUTHORIZATION = "Authorization";

    /** 时间戳 */
    public static final String HEADER_TIMESTAMP = "Timestamp";

    /** 签名信息 */
    public static final String HEADER_SIGNATURE = "Signature";

    /** 随机字符串 */
    public static final String HEADER_NONCE = "Nonce";

    /** 压缩类型 */
    public static final String ACCEPT_ENCODING = "Accept-Encoding";
}
