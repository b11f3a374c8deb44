package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信子商户配置新增
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibWechatSubMerchantConfigAddRequest extends CibBaseRequest {

    /**
     * 子商户公众账号或小程序APPID
     */
    private String subAppid;

    /**
     * 公众号支付授权目录
     */
    private String jsapiPath;
}
