/*
 * Holds the parameters of one Alipay JS payment request, built on CibBaseRequest, whose service
 * code the constructor presets to "pay.alipay.jspay" so callers only fill in the order, amount,
 * buyer and terminal fields. Every field is a String except terminalInfo, which nests a
 * CibTerminalInfoRequest, so amounts such as totalFee travel as whole-fen text: 12.50 yuan becomes
 * "1250".
 */
package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode; callSuper = true makes equality also
 * compare the fields inherited from CibBaseRequest, so two requests with the same order data but
 * different base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibAlipayJspayRequest extends CibBaseRequest {

    /**
     * 商户方简称【必填】
     */
    private String merchantName;

    /**
     * 商户订单号【必填】
     */
    private String outTradeNo;

    /**
     * 商品描述【必填】
     */
    private String body;

    /**
     * 附加数据【非必填】
     */
    private String attach;

    /**
     * 总金额，以分为单位，不能带小数点【必填】
     */
    private String totalFee;

    /**
     * 商户端创建该笔交易的IP地址【必填】
     */
    private String mchCreateIp;

    /**
     * 设备所处位置【必填】
     */
    private String deviceLocation;

    /**
     * 操作员ID【非必填】
     */
    private String opUserId;

    /**
     * 门店ID【非必填】
     */
    private String opShopId;

    /**
     * 终端信息【必填】
     */
    private CibTerminalInfoRequest terminalInfo;

    /**
     * 支付完成后通知路径，通知地址是不带参数，不能重定向的连接【必填】
     */
    private String notifyUrl;

    /**
     * 交易开始时间，yyyyMMddHHmmss【非必填】
     */
    private String timeStart;

    /**
     * 交易结束时间，yyyyMMddHHmmss【非必填】
     */
    private String timeExpire;

    /**
     * 花呗分期数，仅支持传入3、6、12三种，不支持交易请求不需填此参数即可【非必填】
     */
    private String hbFqNum;

    /**
     * 花呗分期手续费承担者，商户全承担：A，用户全承担：C，用户承担 50%商户承担 50%：B【非必填】
     */
    private String hbFqSellerPercent;

    /**
     * 禁用花呗，信用卡换成“credit_group”,快捷放在“debitCardExpress”，取值参考【场景码文档】附录2【非必填】
     */
    private String limitCreditPay;

    /**
     * 二维码超时时间 超时时间，时间计算以支付宝服务器时间为准，单位：分钟；大于等于5分钟，并且小于等于10080分钟（7
     * 天）【非必填】
     */
    private String qrCodeTimeoutExpress;

    /**
     * 商品标记【非必填】
     */
    private String goodsTag;

    /**
     * 商品编号，当商品存在多个编号则填主商品编号【非必填】
     */
    private String productId;

    /**
     * 买家用户名【非必填】
     */
    private String buyerLogonId;

    /**
     * 买家支付宝用户号【非必填】
     */
    private String buyerId;

    /**
     * 可打折金额【非必填】
     */
    private String discountableAmount;

    /**
     * 系统商編号 【非必填】
     */
    private String sysProviderId;

    /**
     * 商家ID【非必填】
     */
    private String sellerId;

    /**
     * 是否固定买家身份消费，Y=是；N=否；不填默认为否【非必填】
     */
    private String fixBuyer;

    /**
     * 证件类型，字典sys.CERT_TYPE（默认 ID-身份证:ID）【非必填】
     */
    private String userCerttype;

    /**
     * 证件号【非必填】
     */
    private String userCreid;

    /**
     * 真实姓名【非必填】
     */
    private String userTruename;

    /**
     * 手机号【非必填】
     */
    private String userMobile;

    /**
     * 第三方扩展参数，JSON 格式【非必填】
     */
    private String thiExtendParams;

    /**
     * 前跳转地址【非必填】
     */
    private String callbackUrl;

    /**
     * This is the only constructor, so each instance starts with the service already set, while
     * required fields such as outTradeNo, totalFee and notifyUrl stay null until the caller sets
     * them.
     */
    public CibAlipayJspayRequest(){
        // The value is set through the inherited setter, so a later setService call on the
        // instance replaces it.
        this.setService("pay.alipay.jspay");
    }
}
