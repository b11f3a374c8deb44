package com.valratix.sdk.core.client.base.definition;

/**
 * 请求定义标记接口
 */
public interface IRequestDefinition {
}
