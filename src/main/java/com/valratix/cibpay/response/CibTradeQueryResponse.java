/*
 * Holds the result of a trade query as a plain data object: fastjson fills each String field from
 * the snake_case JSON key named in its @JSONField, and Lombok generates accessors, toString, and
 * equals/hashCode that also compare the fields inherited from CibBaseResponse.
 */
package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 交易查询响应
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=true)
public class CibTradeQueryResponse extends CibBaseResponse {
	/**
	 * Every field is a String, including amounts such as total_fee and cash_fee, so no numeric
	 * parsing or validation happens here; callers must convert the text themselves.
	 */
	@JSONField(name="trade_state")
	private String tradeState;
	@JSONField(name="trade_state_desc")
	private String tradeStateDesc;
	@JSONField(name="transaction_id")
	private String transactionId;
	@JSONField(name="out_transaction_id")
	private String outTransactionId;
	@JSONField(name="out_trade_no")
	private String outTradeNo;
	@JSONField(name="total_fee")
	private String totalFee;
	@JSONField(name="time_end")
	private String timeEnd;
	@JSONField(name="trade_type")
	private String tradeType;
	@JSONField(name="device_info")
	private String deviceInfo;
	@JSONField(name="appid")
	private String appid;
	@JSONField(name="sub_appid")
	private String subAppid;
	@JSONField(name="openid")
	private String openid;
	@JSONField(name="sub_openid")
	private String subOpenid;
	@JSONField(name="is_subscribe")
	private String isSubscribe;
	@JSONField(name="sub_is_subscribe")
	private String subIsSubscribe;
	@JSONField(name="cash_fee")
	private String cashFee;
	@JSONField(name="coupon_fee")
	private String couponFee;
	@JSONField(name="cash_fee_type")
	private String cashFeeType;

	/**
	 * A key absent from the response JSON leaves its field null, so readers of this and every
	 * other field should expect null.
	 */
	@JSONField(name="gmt_payment")
	private String gmtPayment;
	@JSONField(name="invoice_amount")
	private String invoiceAmount;
	@JSONField(name="buyer_logon_id")
	private String buyerLogonId;
	@JSONField(name="buyer_pay_amount")
	private String buyerPayAmount;
	@JSONField(name="buyer_user_id")
	private String buyerUserId;
	@JSONField(name="point_amount")
	private String pointAmount;
	@JSONField(name="receipt_amount")
	private String receiptAmount;
	@JSONField(name="fund_bill_list")
	private String fundBillList;
	@JSONField(name="promotion_detail")
	private String promotionDetail;
	@JSONField(name="discount_goods_detail")
	private String discountGoodsDetail;
	@JSONField(name="unionpay_discount")
	private String unionpayDiscount;

	@JSONField(name="fee_type")
	private String feeType;
	@JSONField(name="attach")
	private String attach;
	@JSONField(name="bank_type")
	private String bankType;
	@JSONField(name="mdiscount")
	private String mdiscount;
	@JSONField(name="pay_scene")
	private String payScene;
	@JSONField(name="settlement_total_fee")
	private String settlementTotalFee;
	@JSONField(name="risk_info")
	private String riskInfo;
}
