package com.valratix.cibpay.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信子商户配置新增响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibWechatSubMerchantConfigAddResponse extends CibBaseResponse {
}
