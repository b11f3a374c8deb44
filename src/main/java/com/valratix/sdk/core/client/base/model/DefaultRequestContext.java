package com.valratix.sdk.core.client.base.model;

import com.valratix.sdk.core.client.base.definition.IApiDefinition;
import lombok.Data;

import java.util.Map;

/**
 * 请求上下文
 */
@Data
public class DefaultRequestContext {

    /** 本次请求使用的配置 */
    private DefaultClientConfigModel apiClientConfig;

    /** 接口定义 */
    private IApiDefinition iApiDefinition;

    /** 扩展参数 */
    private Map<String, Object> extendParams;
}
