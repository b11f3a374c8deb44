package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信公众号支付响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class CibWechatJspayResponse extends CibBaseResponse {


    /**
     * 微信公众号支付appid
     */
    private String appid;

    /**
     * 微信公众号商品标记
     */
    @JSONField(name = "goods_tag")
    private String goodsTag;

    /**
     * 微信公众号支付tokenId
     */
    @JSONField(name = "token_id")
    private String tokenId;

    /**
     * 微信公众号支付payinfo
     */
    @JSONField(name = "pay_info")
    private String payInfo;

}
