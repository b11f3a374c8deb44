/*
 * Signs outgoing bank API requests and checks signatures on their responses with SM2 through
 * CibSignatureUtil, taking keys and switches from the CibClientConfigModel held in the request
 * context. sign builds a text from the key id, timestamp, nonce, the fixed method POST, the API
 * URI and the sorted form fields, then signs it with the private key. verifySign reads Timestamp,
 * Nonce and Signature from the flattened response headers, joins timestamp, nonce and body as raw
 * bytes and checks them against the response public key. Any exception in either path is rethrown
 * as FsApiException.
 */
package com.valratix.cibpay.component;

import com.valratix.cibpay.constant.CibConstant;
import com.valratix.cibpay.util.CibSignatureUtil;
import com.valratix.sdk.core.client.base.handler.IApiSignHandler;
import com.valratix.sdk.core.client.base.model.ApiRequestModel;
import com.valratix.sdk.core.client.base.model.ApiResponseModel;
import com.valratix.sdk.core.client.base.model.DefaultRequestContext;
import com.valratix.sdk.core.exception.FsApiException;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 兴业银行API签名处理器
 * 实现请求签名和响应验签
 */
public class CibApiSignHandler implements IApiSignHandler {

    @Override
    public String sign(ApiRequestModel apiRequestModel, DefaultRequestContext requestContext) {
        try {
            CibClientConfigModel cibClientConfigModel = (CibClientConfigModel) requestContext.getApiClientConfig();
            String reqUri = requestContext.getIApiDefinition().getApiURI();
            String method = "POST";
            // The timestamp and nonce come from the context's extend params under the same names
            // as the header constants; String.valueOf turns a missing entry into the text "null",
            // which then goes into the signed content.
            String timestamp = String.valueOf(requestContext.getExtendParams().get("Timestamp"));
            String nonce = String.valueOf(requestContext.getExtendParams().get("Nonce"));

            String waitSign = buildRequestSignContent(
                    cibClientConfigModel.getKeyId(),
                    timestamp,
                    nonce,
                    method,
                    reqUri,
                    apiRequestModel.getRequestForm()
            );
            return CibSignatureUtil.signBySm2(waitSign, cibClientConfigModel.getPrivateKey());
        } catch (Exception e) {
            throw new FsApiException("兴业银行请求签名失败", e);
        }
    }

    @Override
    public Boolean verifySign(ApiResponseModel apiResponseModel, ApiRequestModel apiRequestModel,
                              DefaultRequestContext requestContext) {
        try {
            CibClientConfigModel cibClientConfigModel = (CibClientConfigModel) requestContext.getApiClientConfig();
            // When response checking is turned off in the config, every response passes without
            // its headers being read.
            if (!cibClientConfigModel.isVerifyResponse()) {
                return Boolean.TRUE;
            }

            Map<String, String> responseHead = apiResponseModel.getResponseHead();
            if (responseHead == null) {
                return Boolean.FALSE;
            }

            String timestamp = responseHead.get(CibConstant.HEADER_TIMESTAMP);
            String nonce = responseHead.get(CibConstant.HEADER_NONCE);
            String signature = responseHead.get(CibConstant.HEADER_SIGNATURE);

            // A missing or blank timestamp, nonce or signature makes the check fail instead of
            // throwing; an empty head map from the form HTTP handler also ends here.
            if (StringUtils.isAnyBlank(timestamp, nonce, signature)) {
                return Boolean.FALSE;
            }

            // 构建验签内容
            byte[] bodyBytes = apiResponseModel.getResponseBody().getBytes(StandardCharsets.UTF_8);
            byte[] timestampBytes = timestamp.getBytes(StandardCharsets.UTF_8);
            byte[] nonceBytes = nonce.getBytes(StandardCharsets.UTF_8);

            // The three parts are joined with no separator, so timestamp "123", nonce "xy" and
            // body "{}" give the 7 bytes of "123xy{}".
            byte[] resultBytes = new byte[timestampBytes.length + nonceBytes.length + bodyBytes.length];
            System.arraycopy(timestampBytes, 0, resultBytes, 0, timestampBytes.length);
            System.arraycopy(nonceBytes, 0, resultBytes, timestampBytes.length, nonceBytes.length);
            System.arraycopy(bodyBytes, 0, resultBytes, timestampBytes.length + nonceBytes.length, bodyBytes.length);

            return CibSignatureUtil.verifyBySm2(resultBytes, signature, cibClientConfigModel.getResponsePublicKey());
        } catch (Exception e) {
            throw new FsApiException("兴业银行响应验签失败", e);
        }
    }

    /**
     * 构建请求签名内容
     */
    private String buildRequestSignContent(String keyId, String timestamp, String nonce, String method,
                                           String uri, Map<String, String> requestForm) {
        // Layout is keyId&timestamp&nonce&method&uri, then &key=value for each form field in
        // ascending key order.
        StringBuilder builder = new StringBuilder();
        builder.append(keyId).append("&");
        builder.append(timestamp).append("&");
        builder.append(nonce).append("&");
        builder.append(method).append("&");
        builder.append(uri);

        // With a null or empty form the content ends at the URI, with no trailing ampersand.
        if (requestForm != null && !requestForm.isEmpty()) {
            // A TreeMap orders fields by the natural order of their String keys. For example, form
            // {b=2, a=1} with key id k1, timestamp 123, nonce n and URI /pay gives
            // k1&123&n&POST&/pay&a=1&b=2. Values are appended as they are, without encoding.
            Map<String, String> sortedMap = new TreeMap<>(requestForm);
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                builder.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            }
        }

        return builder.toString();
    }
}
