package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 退款申请响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibRefundResponse extends CibBaseResponse {

    /**
     * 平台订单号
     */
    @JSONField(name = "transaction_id")
    private String transactionId;

    /**
     * 商户订单号
     */
    @JSONField(name = "out_trade_no")
    private String outTradeNo;

    /**
     * 商户退款单号
     */
    @JSONField(name = "out_refund_no")
    private String outRefundNo;

    /**
     * 平台退款单号
     */
    @JSONField(name = "refund_id")
    private String refundId;

    /**
     * 退款渠道
     */
    @JSONField(name = "refund_channel")
    private String refundChannel;

    /**
     * 退款金额
     */
    @JSONField(name = "refund_fee")
    private String refundFee;
}
