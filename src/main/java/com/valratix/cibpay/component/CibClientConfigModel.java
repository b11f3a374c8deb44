package com.valratix.cibpay.component;

import com.valratix.sdk.core.client.base.model.DefaultClientConfigModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 兴业银行SDK客户端配置模型
 * 扩展自DefaultClientConfigModel，添加兴业银行特有字段
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibClientConfigModel extends DefaultClientConfigModel {

    /**
     * API Key ID（通道请求时标识）
     */
    private String keyId;

    /**
     * SM2私钥（用于请求签名）
     */
    private String privateKey;

    /**
     * SM2公钥（用于响应验签）
     */
    private String responsePublicKey;

    /**
     * 请求参数加密密钥
     */
    private String reqParamEncryptKey;

    /**
     * 商户编号
     */
    private String merchantId;

    /**
     * 是否验证响应签名
     */
    private boolean verifyResponse = true;

    /**
     * 是否使用网络签名模式
     */
    private boolean netSignMode = false;
}
