package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信子商户配置查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibWechatSubMerchantConfigQueryRequest extends CibBaseRequest {
}
