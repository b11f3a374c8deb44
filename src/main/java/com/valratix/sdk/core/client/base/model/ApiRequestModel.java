package com.valratix.sdk.core.client.base.model;

import com.valratix.sdk.core.client.base.definition.IRequestDefinition;
import lombok.Data;

import java.util.Map;

/**
 * HTTP请求模型
 */
@Data
public class ApiRequestModel {

    /** 请求地址 */
    private String apiURL;

    /** 内容类型 */
    private String contentType;

    /** 请求签名 */
    private String requestSign;

    /** 请求体 */
    private String requestBody;

    /** 原始请求 */
    private IRequestDefinition request;

    /** 表单参数 */
    private Map<String, String> requestForm;

    /** 请求头 */
    private Map<String, String> headMap;
}
