/*
 * Request for a refund of a paid order. Amounts are strings in fen: totalFee "100" with refundFee
 * "30" asks for 30 of the 100 back.
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 退款申请
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibRefundRequest extends CibBaseRequest {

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
     * 订单总金额，单位为分
     */
    private String totalFee;

    /**
     * 退款金额，单位为分
     */
    private String refundFee;

    /**
     * 操作员
     */
    private String opUserId;

    /**
     * 退款渠道
     */
    private String refundChannel;

    /**
     * Fixes the refund service code at construction; version and charset keep the base-class
     * defaults.
     */
    public CibRefundRequest() {
        setService("unified.trade.refund");
    }
}
