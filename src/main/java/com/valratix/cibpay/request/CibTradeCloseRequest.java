/*
 * Request that closes an order by merchant order number.
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单关闭
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeCloseRequest extends CibBaseRequest {

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * Fixes the close service code at construction.
     */
    public CibTradeCloseRequest() {
        setService("unified.trade.close");
    }
}
