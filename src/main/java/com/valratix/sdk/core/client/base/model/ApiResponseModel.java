package com.valratix.sdk.core.client.base.model;

import lombok.Data;

import java.util.Map;

/**
 * HTTP响应模型
 */
@Data
public class ApiResponseModel {

    /** 响应体 */
    private String responseBody;

    /** 响应头 */
    private Map<String, String> responseHead;
}
