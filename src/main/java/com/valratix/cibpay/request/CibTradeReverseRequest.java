/*
 * Request that reverses a payment-code order by merchant order number.
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单撤销
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeReverseRequest extends CibBaseRequest {

    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * Fixes the micropay reverse service code at construction.
     */
    public CibTradeReverseRequest() {
        setService("unified.micropay.reverse");
    }
}
