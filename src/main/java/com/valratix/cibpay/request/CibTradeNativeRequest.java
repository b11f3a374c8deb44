/*
 * Carries the parameters of a scan-to-pay order as string and nested-object fields; Lombok
 * generates the accessors, and equals and hashCode also compare the fields inherited from
 * CibBaseRequest. The constructor presets the service name, so callers only fill in the order
 * data.
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 扫码下单接口
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeNativeRequest extends CibBaseRequest {


    /**
     * 商户订单号
     */
    private String outTradeNo;

    /**
     * 商品描述
     */
    private String body;

    /**
     * 商品详细列表
     */
    private CibGoodsDetailRequest goodsDetail;

    /**
     * 附加数据
     */
    private String attach;

    /**
     * 总金额
     */
    private String totalFee;

    /**
     * 终端IP
     */
    private String mchCreateIp;

    /**
     * 设备位置
     */
    private String deviceLocation;

    /**
     * 通知地址
     */
    private String notifyUrl;

    /**
     * 交易起始时间
     */
    private String timeStart;

    /**
     * 交易结束时间
     */
    private String timeExpire;

    /**
     * 操作员
     */
    private String opUserId;

    /**
     * 商品标记
     */
    private String productId;

    /**
     * 限定信用卡支付
     */
    private String limitCreditPay;

    /**
     * 是否为APP
     */
    private String isApp;

    /**
     * 终端信息
     */
    private CibTerminalInfoRequest terminalInfo;

    public CibTradeNativeRequest() {
        // Each instance gets this service code when it is built, before any order field is set.
        this.setService("unified.trade.native");
    }

}
