package com.valratix.sdk.core.client.base.definition;

/**
 * 接口定义
 */
public interface IApiDefinition {

    /**
     * 接口相对地址
     */
    String getApiURI();

    /**
     * 响应类型
     */
    <T extends IResponseDefinition> Class<T> getResponseClass();
}
