package com.valratix.sdk.core.client.base.handler;

import com.valratix.sdk.core.client.base.model.ApiRequestModel;
import com.valratix.sdk.core.client.base.model.ApiResponseModel;
import com.valratix.sdk.core.client.base.model.DefaultRequestContext;

import java.io.IOException;

/**
 * HTTP请求处理器
 */
public interface IHttpRequestHandler {

    /**
     * 发送请求
     */
    ApiResponseModel httpRequest(ApiRequestModel apiRequestModel, DefaultRequestContext requestContext)
            throws IOException;
}
