/*
 * Lists the CIB gateway endpoints the client can call, pairing each one with a display name, a URI
 * path, a version string and the request and response classes used for it. CibPayApiClient appends
 * getApiURI to the configured parent URL to form the target address, and parses the reply body
 * into getResponseClass. Adding an endpoint therefore means adding one constant here with matching
 * request and response types. All 15 constants share the version "1.0" and the path prefix
 * /api/payment/wholeNetworkAcquiring/new/.
 */
package com.valratix.cibpay.apienum;

import com.valratix.cibpay.request.CibAlipayJspayRequest;
import com.valratix.cibpay.request.CibFileDownloadRequest;
import com.valratix.cibpay.request.CibFileQueryRequest;
import com.valratix.cibpay.request.CibMicropayRequest;
import com.valratix.cibpay.request.CibRefundQueryRequest;
import com.valratix.cibpay.request.CibRefundRequest;
import com.valratix.cibpay.request.CibTerminalInfoInputRequest;
import com.valratix.cibpay.request.CibTerminalInfoQueryRequest;
import com.valratix.cibpay.request.CibTradeCloseRequest;
import com.valratix.cibpay.request.CibTradeNativeRequest;
import com.valratix.cibpay.request.CibTradeQueryRequest;
import com.valratix.cibpay.request.CibTradeReverseRequest;
import com.valratix.cibpay.request.CibWechatJspayRequest;
import com.valratix.cibpay.request.CibWechatSubMerchantConfigAddRequest;
import com.valratix.cibpay.request.CibWechatSubMerchantConfigQueryRequest;
import com.valratix.cibpay.response.CibAlipayJspayResponse;
import com.valratix.cibpay.response.CibFileDownloadResponse;
import com.valratix.cibpay.response.CibFileQueryResponse;
import com.valratix.cibpay.response.CibMicropayResponse;
import com.valratix.cibpay.response.CibRefundQueryResponse;
import com.valratix.cibpay.response.CibRefundResponse;
import com.valratix.cibpay.response.CibTerminalInfoInputResponse;
import com.valratix.cibpay.response.CibTerminalInfoQueryResponse;
import com.valratix.cibpay.response.CibTradeCloseResponse;
import com.valratix.cibpay.response.CibTradeNativeResponse;
import com.valratix.cibpay.response.CibTradeQueryResponse;
import com.valratix.cibpay.response.CibTradeReverseResponse;
import com.valratix.cibpay.response.CibWechatJspayResponse;
import com.valratix.cibpay.response.CibWechatSubMerchantConfigAddResponse;
import com.valratix.cibpay.response.CibWechatSubMerchantConfigQueryResponse;
import com.valratix.sdk.core.client.base.definition.IApiDefinition;
import com.valratix.sdk.core.client.base.definition.IRequestDefinition;
import com.valratix.sdk.core.client.base.definition.IResponseDefinition;

/**
 * 兴业银行API接口定义
 * <p>
 * 此枚举定义了可供调用的兴业银行支付接口信息。
 * </p>
 *
 */
public enum CibApiDefinitionEnum implements IApiDefinition {

    /**
     * Each constant's arguments are, in order, display name, URI path, version, request class and
     * response class, as the constructor takes them.
     */
    MICROPAY(
            "付款码支付",
            "/api/payment/wholeNetworkAcquiring/new/unifiedPayment",
            "1.0",
            CibMicropayRequest.class,
            CibMicropayResponse.class
    ),

    TRADE_QUERY(
            "订单查询",
            "/api/payment/wholeNetworkAcquiring/new/unifiedTradeQuery",
            "1.0",
            CibTradeQueryRequest.class,
            CibTradeQueryResponse.class
    ),

    TRADE_CLOSE(
            "订单关闭",
            "/api/payment/wholeNetworkAcquiring/new/unifiedTradeClose",
            "1.0",
            CibTradeCloseRequest.class,
            CibTradeCloseResponse.class
    ),

    /**
     * This path targets the micropay reverse operation, so it pairs with orders created through
     * MICROPAY.
     */
    TRADE_REVERSE(
            "订单撤销",
            "/api/payment/wholeNetworkAcquiring/new/unifiedMicropayReverse",
            "1.0",
            CibTradeReverseRequest.class,
            CibTradeReverseResponse.class
    ),

    REFUND(
            "退款申请",
            "/api/payment/wholeNetworkAcquiring/new/unifiedTradeRefund",
            "1.0",
            CibRefundRequest.class,
            CibRefundResponse.class
    ),

    REFUND_QUERY(
            "退款查询",
            "/api/payment/wholeNetworkAcquiring/new/unifiedTradeRefundQuery",
            "1.0",
            CibRefundQueryRequest.class,
            CibRefundQueryResponse.class
    ),

    TERMINAL_INFO_INPUT(
            "终端信息采集",
            "/api/payment/wholeNetworkAcquiring/new/terminalInfoInput",
            "1.0",
            CibTerminalInfoInputRequest.class,
            CibTerminalInfoInputResponse.class
    ),

    TERMINAL_INFO_QUERY(
            "终端信息查询",
            "/api/payment/wholeNetworkAcquiring/new/termInfoQuery",
            "1.0",
            CibTerminalInfoQueryRequest.class,
            CibTerminalInfoQueryResponse.class
    ),

    WECHAT_SUB_MERCHANT_CONFIG_ADD(
            "微信子商户配置新增",
            "/api/payment/wholeNetworkAcquiring/new/wechatSubMerchantConfigAdd",
            "1.0",
            CibWechatSubMerchantConfigAddRequest.class,
            CibWechatSubMerchantConfigAddResponse.class
    ),

    WECHAT_SUB_MERCHANT_CONFIG_QUERY(
            "微信子商户配置查询",
            "/api/payment/wholeNetworkAcquiring/new/wechatSubMerchantConfigQuery",
            "1.0",
            CibWechatSubMerchantConfigQueryRequest.class,
            CibWechatSubMerchantConfigQueryResponse.class
    ),

    FILE_QUERY(
            "渠道商文件查询",
            "/api/payment/wholeNetworkAcquiring/new/queryFileList",
            "1.0",
            CibFileQueryRequest.class,
            CibFileQueryResponse.class
    ),

    /**
     * Shares the definition pipeline with all other calls, so the download reply is also parsed as
     * JSON into CibFileDownloadResponse.
     */
    FILE_DOWNLOAD(
            "渠道商文件下载",
            "/api/payment/wholeNetworkAcquiring/new/fileDownload",
            "1.0",
            CibFileDownloadRequest.class,
            CibFileDownloadResponse.class
    ),

    WECHAT_JSPAY(
            "【微信】公众号&小程序支付",
            "/api/payment/wholeNetworkAcquiring/new/payWechatJspay",
            "1.0",
            CibWechatJspayRequest.class,
            CibWechatJspayResponse.class
    ),

    ALIPAY_JSPAY(
            "【支付宝】服务窗支付",
            "/api/payment/wholeNetworkAcquiring/new/payAlipayJspay",
            "1.0",
            CibAlipayJspayRequest.class,
            CibAlipayJspayResponse.class
    ),

    TRADE_NATIVE(
            "【统一】主扫预下单",
            "/api/payment/wholeNetworkAcquiring/new/unifiedTradeNative",
            "1.0",
            CibTradeNativeRequest.class,
            CibTradeNativeResponse.class
    );

    private final String name;

    /**
     * Starts with "/" in every constant, so the parent URL it is joined to should not end with
     * one.
     */
    private final String apiUri;

    /**
     * version is stored and exposed here, but CibPayApiClient builds requests without reading it.
     */
    private final String version;

    /**
     * Stored as a bounded wildcard so that every constant's request type must implement
     * IRequestDefinition at compile time.
     */
    private final Class<? extends IRequestDefinition> requestClass;

    /**
     * Read by CibPayApiClient.buildApiResponse as the target type for parsing the JSON body.
     */
    private final Class<? extends IResponseDefinition> responseClass;

    /**
     * 构造函数
     */
    CibApiDefinitionEnum(String name, String apiUri, String version,
                         Class<? extends IRequestDefinition> requestClass,
                         Class<? extends IResponseDefinition> responseClass) {
        this.name = name;
        this.apiUri = apiUri;
        this.version = version;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getApiURI() {
        return apiUri;
    }

    public String getVersion() {
        return version;
    }

    @SuppressWarnings("unchecked")
    public <T extends IRequestDefinition> Class<T> getRequestClass() {
        // The cast is unchecked, so the T chosen by the caller is not compared with the stored
        // class here; a wrong T fails only later, at the caller's use.
        return (Class<T>) requestClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends IResponseDefinition> Class<T> getResponseClass() {
        // Also unchecked; it returns the class given in the constant's constructor, which fastjson
        // then instantiates for the reply.
        return (Class<T>) responseClass;
    }
}
