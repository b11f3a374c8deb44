/*
 * Sends the request body to the API URL as a form-encoded POST and wraps the reply in an
 * ApiResponseModel. The request headers go with it, and the charset and the connect and read
 * timeouts come from CibClientConfigModel. The reply headers are flattened to one value per name,
 * so CibApiSignHandler can read Timestamp, Nonce and Signature by exact name when it checks the
 * response.
 */
package com.valratix.cibpay.component;

import com.valratix.cibpay.constant.CibConstant;
import com.valratix.sdk.core.client.base.handler.IHttpRequestHandler;
import com.valratix.sdk.core.client.base.model.ApiRequestModel;
import com.valratix.sdk.core.client.base.model.ApiResponseModel;
import com.valratix.sdk.core.client.base.model.DefaultRequestContext;
import com.valratix.sdk.core.util.FsHttpResult;
import com.valratix.sdk.core.util.FsHttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兴业银行表单提交HTTP处理器
 * 以表单格式提交请求体
 */
public class CibFormHttpRequestHandler implements IHttpRequestHandler {

    @Override
    public ApiResponseModel httpRequest(ApiRequestModel apiRequestModel, DefaultRequestContext requestContext)
            throws IOException {
        CibClientConfigModel cibClientConfigModel = (CibClientConfigModel) requestContext.getApiClientConfig();
        FsHttpResult postResult = FsHttpUtil.postStringWithResult(
                apiRequestModel.getApiURL(),
                apiRequestModel.getRequestBody(),
                cibClientConfigModel.getCharset(),
                "application/x-www-form-urlencoded;charset=UTF-8",
                cibClientConfigModel.getConnectionTimeout(),
                cibClientConfigModel.getReadTimeout(),
                apiRequestModel.getHeadMap()
        );

        ApiResponseModel apiResponseModel = new ApiResponseModel();
        apiResponseModel.setResponseBody(postResult.getResBody());
        apiResponseModel.setResponseHead(flattenHeader(postResult.getResHeader()));
        return apiResponseModel;
    }

    private Map<String, String> flattenHeader(Map<String, List<String>> origin) {
        Map<String, String> result = new HashMap<>();
        // A null header map gives an empty map, which later makes response checking return false
        // because the signature headers are blank.
        if (origin == null) {
            return result;
        }

        for (Map.Entry<String, List<String>> entry : origin.entrySet()) {
            // Entries with a null name or no values are dropped, and for the rest only the first
            // value is kept.
            if (entry.getKey() == null || entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            result.put(entry.getKey(), entry.getValue().get(0));
            // Header names may arrive in any case, so a matching name is also stored under the
            // constant's exact spelling; a header timestamp: 123 ends up under both timestamp and
            // Timestamp.
            if (CibConstant.HEADER_TIMESTAMP.equalsIgnoreCase(entry.getKey())) {
                result.put(CibConstant.HEADER_TIMESTAMP, entry.getValue().get(0));
            }
            if (CibConstant.HEADER_NONCE.equalsIgnoreCase(entry.getKey())) {
                result.put(CibConstant.HEADER_NONCE, entry.getValue().get(0));
            }
            if (CibConstant.HEADER_SIGNATURE.equalsIgnoreCase(entry.getKey())) {
                result.put(CibConstant.HEADER_SIGNATURE, entry.getValue().get(0));
            }
        }
        return result;
    }
}
