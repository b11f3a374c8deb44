/*
 * Models the parameters of a WeChat in-app JSAPI payment order on top of the shared base request.
 * Each field is a Lombok getter and setter property. Most fields are strings, including the amount
 * in cents, plus one nested terminal-info object. The generated equals and hashCode also compare
 * the superclass fields, so two requests match only if their inherited values match too. Callers
 * build an instance with the constructor and then fill in the order fields through the setters.
 */
package com.valratix.cibpay.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 微信公众号支付
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class CibWechatJspayRequest extends CibBaseRequest{

    /**
     * 商户简称
     */
    @Getter
    @Setter
    private String merchantName;
    /**
     * 商户订单号
     */
    @Getter
    @Setter
    private String outTradeNo;
    /**
     * 商品描述
     */
    @Getter
    @Setter
    private String body;
    /**
     * 附加数据
     */
    @Getter
    @Setter
    private String attach;
    /**
     * 总金额(分),大于0
     */
    @Getter
    @Setter
    private String totalFee;
    /**
     * 终端请求 IP
     */
    @Getter
    @Setter
    private String mchCreateIp;
    /**
     * 上报上送设备的经纬度，传空默认为 0
     */
    @Getter
    @Setter
    private String deviceLocation;
    /**
     * 操作员 ID，用户区分同一商户下分配非同一操作员的订单
     */
    @Getter
    @Setter
    private String opUserId;
    /**
     * 操作门店
     */
    @Getter
    @Setter
    private String opShopId;
    /**
     * Terminal details are kept as a nested object rather than a string. Like every other field
     * here, they are covered by the generated toString, equals and hashCode.
     */
    @Getter
    @Setter
    private CibTerminalInfoRequest terminalInfo;
    /**
     * 通知地址
     */
    @Getter
    @Setter
    private String notifyUrl;
    /**
     * 订单生成时间
     */
    @Getter
    @Setter
    private String timeStart;
    /**
     * 订单超时时间
     */
    @Getter
    @Setter
    private String timeExpire;
    /**
     * 是否返回原生态参数json字段
     */
    @Getter
    @Setter
    private String isRaw;
    /**
     * 微信小程序拉起标志
     */
    @Getter
    @Setter
    private String isMinipg;
    /**
     * 特约商户 openid
     */
    @Getter
    @Setter
    private String subOpenid;
    /**
     * 特约商户 appid
     */
    @Getter
    @Setter
    private String subAppid;
    /**
     * 需要开发票
     */
    @Getter
    @Setter
    private String needReceipt;
    /**
     * 商品标记
     */
    @Getter
    @Setter
    private String goodsTag;
    /**
     * 指定不能使用信用卡支付标识
     */
    @Getter
    @Setter
    private String limitCreditPay;
    /**
     * 回调地址
     */
    @Getter
    @Setter
    private String callbackUrl;
    /**
     * 指定付款人标识
     */
    @Getter
    @Setter
    private String fixBuyer;
    /**
     * 证件号码
     */
    @Getter
    @Setter
    private String userCreid;
    /**
     * 姓名
     */
    @Getter
    @Setter
    private String userTruename;
    /**
     * 公众号id
     */
    @Getter
    @Setter
    private String appid;
    /**
     * 支持 H5,用户 IP，商户域名
     */
    @Getter
    @Setter
    private String sceneInfo;
    /**
     * 支持公众号,用户 openid
     */
    @Getter
    @Setter
    private String openid;
    /**
     * 分账标识
     */
    @Getter
    @Setter
    private String profitSharing;

    /**
     * Every new instance starts with its service code already set, so callers only fill in the
     * order data before using the request.
     */
    public CibWechatJspayRequest(){
        setService("pay.weixin.jspay");
    }
}
