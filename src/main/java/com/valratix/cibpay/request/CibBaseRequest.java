package com.valratix.cibpay.request;

import com.valratix.cibpay.constant.CibConstant;
import com.valratix.sdk.core.client.base.definition.IRequestDefinition;
import lombok.Data;

/**
 * 兴业银行请求基类
 */
@Data
public class CibBaseRequest implements IRequestDefinition {

    /**
     * 接口类型
     */
    private String service;

    /**
     * 版本号
     */
    private String version = CibConstant.DEFAULT_VERSION;

    /**
     * 字符集
     */
    private String charset = CibConstant.CHARSET_UTF8;

    /**
     * 商户号
     */
    private String mchId;
}
