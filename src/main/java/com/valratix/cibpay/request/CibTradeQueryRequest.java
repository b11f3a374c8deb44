/*
 * Request for an order's state, found by merchant or platform order number.
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeQueryRequest extends CibBaseRequest {

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 平台订单号
     */
    private String transactionId;

    /**
     * Fixes the query service code at construction, so callers only set an order number.
     */
    public CibTradeQueryRequest() {
        setService("unified.trade.query");
    }
}
