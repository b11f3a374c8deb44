package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 微信子商户配置查询响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibWechatSubMerchantConfigQueryResponse extends CibBaseResponse {

    /**
     * 公众号支付授权目录列表
     */
    @JSONField(name = "jsapi_path_list")
    private List<String> jsapiPathList;

    /**
     * 子商户APPID列表
     */
    @JSONField(name = "appid_config_list")
    private List<String> appidConfigList;
}
