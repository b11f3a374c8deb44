/*
 * Request for the refund query service; the order or refund can be named by a merchant or platform
 * number.
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 退款查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibRefundQueryRequest extends CibBaseRequest {

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 平台订单号
     */
    private String transactionId;

    /**
     * 商户退款单号
     */
    private String outRefundNo;

    /**
     * 平台退款单号
     */
    private String refundId;

    /**
     * Fixes the service code at construction, so callers only fill the identifying fields.
     */
    public CibRefundQueryRequest() {
        setService("unified.trade.refundquery");
    }
}
