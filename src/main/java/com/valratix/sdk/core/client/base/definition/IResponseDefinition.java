package com.valratix.sdk.core.client.base.definition;

/**
 * 响应定义标记接口
 */
public interface IResponseDefinition {
}
