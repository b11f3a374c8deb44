/*
 * Fixes the order of one API call: build the request model, send it over HTTP, then turn the reply
 * into a response object. Subclasses supply each step as an abstract hook and their public execute
 * methods call doExecute. Every call gets a new DefaultRequestContext holding the config from
 * copyNewConfig and the API definition. That context is passed to all three steps, so hooks share
 * per-call state through it rather than through the client.
 */
package com.valratix.sdk.core.client.base;

import com.valratix.sdk.core.client.base.definition.IApiDefinition;
import com.valratix.sdk.core.client.base.definition.IRequestDefinition;
import com.valratix.sdk.core.client.base.definition.IResponseDefinition;
import com.valratix.sdk.core.client.base.model.ApiRequestModel;
import com.valratix.sdk.core.client.base.model.ApiResponseModel;
import com.valratix.sdk.core.client.base.model.ClientInfoModel;
import com.valratix.sdk.core.client.base.model.DefaultClientConfigModel;
import com.valratix.sdk.core.client.base.model.DefaultRequestContext;
import com.valratix.sdk.core.exception.FsApiException;

import java.io.IOException;

/**
 * 接口客户端基类：构建请求、发送、解析响应
 */
public abstract class AbstractApiClient<T extends IRequestDefinition, R extends IResponseDefinition,
        E extends IApiDefinition> {

    /** 客户端配置 */
    private final DefaultClientConfigModel apiClientConfig;

    /**
     * Keeps the model that the two-argument doExecute uses; this constructor does no checking
     * itself.
     */
    public AbstractApiClient(DefaultClientConfigModel apiClientConfig) throws FsApiException {
        this.apiClientConfig = apiClientConfig;
    }

    public abstract R execute(T request, E apiDefinition) throws FsApiException;

    public abstract R execute(T request, E apiDefinition, DefaultClientConfigModel configModel)
            throws FsApiException;

    /**
     * Runs first, with the context already holding config and API definition.
     */
    protected abstract ApiRequestModel buildApiRequestModel(T request, DefaultRequestContext context);

    protected abstract R buildApiResponse(ApiResponseModel apiResponseModel, ApiRequestModel apiRequestModel,
                                          DefaultRequestContext requestContext);

    /**
     * The only hook declared to throw IOException; doExecute turns that into FsApiException.
     */
    protected abstract ApiResponseModel httpRequest(ApiRequestModel apiRequestModel,
                                                    DefaultRequestContext requestContext) throws IOException;

    protected abstract ClientInfoModel getClientInfo();

    /**
     * Its result, not the caller's model, is what the hooks see through the context.
     */
    protected abstract DefaultClientConfigModel copyNewConfig(DefaultClientConfigModel clientConfigModel);

    /**
     * 使用客户端配置执行请求
     */
    protected R doExecute(T request, E apiDefinition) throws FsApiException {
        // Calls that pass no config fall back to the one given at construction.
        return doExecute(request, apiDefinition, apiClientConfig);
    }

    /**
     * 使用指定配置执行请求
     */
    protected R doExecute(T request, E apiDefinition, DefaultClientConfigModel configModel) throws FsApiException {
        DefaultRequestContext context = new DefaultRequestContext();
        // Stores whatever copyNewConfig returns; whether that is a separate object depends on the
        // subclass.
        context.setApiClientConfig(copyNewConfig(configModel));
        context.setIApiDefinition(apiDefinition);
        // Runs outside the try, so its exceptions reach the caller unwrapped.
        ApiRequestModel apiRequestModel = buildApiRequestModel(request, context);
        try {
            ApiResponseModel apiResponseModel = httpRequest(apiRequestModel, context);
            return buildApiResponse(apiResponseModel, apiRequestModel, context);
        } catch (IOException e) {
            // Only IOException is wrapped, with the client name prefixed to the message; other
            // runtime exceptions pass through as they are.
            throw new FsApiException(getClientInfo().getClientName() + "请求失败", e);
        }
    }
}
