/*
 * Models the result of a refund query: order identifiers, the transaction type, and a list of
 * per-refund details. Fastjson binds these from JSON using the key names given in each JSONField
 * annotation, so snake_case keys fill the camelCase fields. The detail list alone is read from the
 * camelCase key "refundDetails". Counts, amounts and times all stay as strings, so no numeric or
 * date parsing happens here. Because callSuper is true, equality also compares the inherited base
 * response fields.
 */
package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description 退款查询返回类。
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibRefundQueryResponse extends CibBaseResponse {

    /**
     * 微信订单号
     */
    @JSONField(name = "transaction_id")
    private String transactionId;

    /**
     * 商户订单号
     */
    @JSONField(name = "out_trade_no")
    private String outTradeNo;

    /**
     * 第三方交易单号
     */
    @JSONField(name = "out_transaction_id")
    private String outTransactionId;

    /**
     * 退款条数
     */
    @JSONField(name = "refund_count")
    private String refundCount;

    /**
     * 交易类型
     */
    @JSONField(name = "trade_type")
    private String tradeType;

    /**
     * 退款详情
     */
    @JSONField(name = "refundDetails")
    private List<RefundDetail> refundDetails;

    @Data
    public static class RefundDetail{
        /**
         * 商户退款单号
         */
        @JSONField(name = "out_refund_no")
        private String outRefundNo;

        /**
         * 退款单号
         */
        @JSONField(name = "refund_id")
        private String refundId;

        /**
         * 第三方退款单号
         */
        @JSONField(name = "out_refund_id")
        private String outRefundId;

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

        /**
         * 代金券或立减优退款金额
         */
        @JSONField(name = "coupon_refund_fee")
        private String couponRefundFee;

        /**
         * 退款时间
         */
        @JSONField(name = "refund_time")
        private String refundTime;

        /**
         * 退款状态
         */
        @JSONField(name = "refund_status")
        private String refundStatus;

        /**
         * 退款状态信息
         */
        @JSONField(name = "refund_status_info")
        private String refundStatusInfo;
    }
}
