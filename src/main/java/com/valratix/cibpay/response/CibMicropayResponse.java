/*
 * Holds a micropay (card-swipe) payment reply and extends the base response with payment-specific
 * fields. Fastjson fills each field from the JSON key named in its JSONField annotation. Lombok
 * generates the accessors, toString, equals and hashCode, and the last two also compare the
 * inherited base-response fields.
 */
package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 兴业微信/支付宝刷卡支付
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibMicropayResponse extends CibBaseResponse {

    /**
     * Every field is a String kept as received, so callers must compare or parse the values
     * themselves, and a key missing from the JSON leaves its field null.
     */
    @JSONField(name = "need_query")
    private String needQuery;
    @JSONField(name = "pay_result")
    private String payResult;
    @JSONField(name = "pay_info")
    private String payInfo;
    @JSONField(name = "transaction_id")
    private String transactionId;
    @JSONField(name = "out_transaction_id")
    private String outTransactionId;
    @JSONField(name = "out_trade_no")
    private String outTradeNo;

    /**
     * This group sits next to the identifiers above in the same flat object, so no nested object
     * has to be unpacked to reach it.
     */
    @JSONField(name = "device_info")
    private String deviceInfo;
    @JSONField(name = "appid")
    private String appid;
    @JSONField(name = "openid")
    private String openid;
    @JSONField(name = "sub_openid")
    private String subOpenid;
    @JSONField(name = "trade_type")
    private String tradeType;
    @JSONField(name = "is_subscribe")
    private String isSubscribe;
    @JSONField(name = "sub_is_subscribe")
    private String subIsSubscribe;
    @JSONField(name = "sub_appid")
    private String subAppid;
    /**
     * The amount fields, from here down to the settlement total, are text rather than numbers, so
     * any arithmetic needs the caller to parse them first.
     */
    @JSONField(name = "total_fee")
    private String totalFee;
    @JSONField(name = "coupon_fee")
    private String couponFee;
    @JSONField(name = "promotion_detail")
    private String promotionDetail;
    @JSONField(name = "discount_goods_detail")
    private String discountGoodsDetail;
    @JSONField(name = "cash_fee")
    private String cashFee;
    @JSONField(name = "invoice_amount")
    private String invoiceAmount;
    @JSONField(name = "buyer_logon_id")
    private String buyerLogonId;
    @JSONField(name = "buyer_pay_amount")
    private String buyerPayAmount;
    @JSONField(name = "buyer_user_id")
    private String buyerUserId;
    @JSONField(name = "point_amount")
    private String pointAmount;
    @JSONField(name = "receipt_amount")
    private String receiptAmount;
    /**
     * Like promotion_detail, this is taken as a single string, and any structure inside it is not
     * unpacked here.
     */
    @JSONField(name = "fund_bill_list")
    private String fundBillList;
    @JSONField(name = "fee_type")
    private String feeType;
    @JSONField(name = "attach")
    private String attach;
    @JSONField(name = "bank_type")
    private String bankType;
    @JSONField(name = "time_end")
    private String timeEnd;
    @JSONField(name = "mdiscount")
    private String mdiscount;
    @JSONField(name = "pay_scene")
    private String payScene;
    @JSONField(name = "cash_fee_type")
    private String cashFeeType;
    @JSONField(name = "gmt_payment")
    private String gmtPayment;
    @JSONField(name = "settlement_total_fee")
    private String settlementTotalFee;

    /**
     * This field is filled from its key like the others.
     */
    @JSONField(name = "risk_info")
    private String riskInfo;

}
