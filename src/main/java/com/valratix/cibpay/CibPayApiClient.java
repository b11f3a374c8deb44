/*
 * Sends requests to the CIB payment gateway as signed, URL-encoded forms and turns the JSON
 * replies into typed responses, through hooks that the AbstractApiClient base class drives from
 * execute. For each call, buildApiRequestModel fills in the merchant id and flattens the request
 * into a string map. It then signs the map with a fresh Beijing-time timestamp and nonce, and
 * sends the signature in a Basic Authorization header next to the form body. httpRequest hands the
 * model to the form HTTP handler, and buildApiResponse checks the response signature before
 * parsing the body. The sign and HTTP handlers are per-instance fields used by every call, while
 * the timestamp and nonce travel with each request in the context's extend params.
 */
package com.valratix.cibpay;

import com.alibaba.fastjson.JSONObject;
import com.valratix.cibpay.apienum.CibApiDefinitionEnum;
import com.valratix.cibpay.component.CibApiSignHandler;
import com.valratix.cibpay.component.CibClientConfigModel;
import com.valratix.cibpay.component.CibFormHttpRequestHandler;
import com.valratix.cibpay.constant.CibConstant;
import com.valratix.cibpay.request.CibBaseRequest;
import com.valratix.cibpay.response.CibBaseResponse;
import com.valratix.cibpay.util.ObjectConvertUtil;
import com.valratix.sdk.core.client.base.AbstractApiClient;
import com.valratix.sdk.core.client.base.handler.IApiSignHandler;
import com.valratix.sdk.core.client.base.handler.IHttpRequestHandler;
import com.valratix.sdk.core.client.base.model.ApiRequestModel;
import com.valratix.sdk.core.client.base.model.ApiResponseModel;
import com.valratix.sdk.core.client.base.model.ClientInfoModel;
import com.valratix.sdk.core.client.base.model.DefaultClientConfigModel;
import com.valratix.sdk.core.client.base.model.DefaultRequestContext;
import com.valratix.sdk.core.exception.FsApiException;

import java.io.IOException;
import java.net.URLEncoder;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 兴业银行客户端
 * <p>
 * 该类负责处理与兴业银行（CIB）支付平台的接口交互。
 * </p>
 *
 */
public class CibPayApiClient extends AbstractApiClient<CibBaseRequest, CibBaseResponse, CibApiDefinitionEnum> {

    private static final Logger log = LoggerFactory.getLogger(CibPayApiClient.class);

    /** API签名处理器 */
    private final IApiSignHandler apiSignHandler = new CibApiSignHandler();

    /** HTTP请求处理器 */
    private final IHttpRequestHandler httpRequestHandler = new CibFormHttpRequestHandler();

    /** 时间戳格式化器 */
    private static final DateTimeFormatter REQUEST_TIMESTAMP_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** 北京时区 */
    private static final ZoneId BEIJING_ZONE_ID = ZoneId.of("Asia/Shanghai");

    /**
     * 构造函数
     *
     * @param apiClientConfig 客户端配置信息
     * @throws FsApiException SDK异常
     */
    public CibPayApiClient(DefaultClientConfigModel apiClientConfig) throws FsApiException {
        super(apiClientConfig);
        // super runs first, so a config of the wrong type is rejected only after the base
        // constructor has already handled it; the check lets later casts to CibClientConfigModel
        // in this class succeed.
        if (!(apiClientConfig instanceof CibClientConfigModel)) {
            throw new FsApiException("兴业银行客户端配置必须使用CibClientConfigModel");
        }
    }

    /**
     * 通用接口调用入口
     *
     * @param request 请求信息
     * @param apiDefinition 接口定义
     * @return 返回信息
     * @throws FsApiException SDK异常
     */
    @Override
    public CibBaseResponse execute(CibBaseRequest request, CibApiDefinitionEnum apiDefinition)
            throws FsApiException {
        return doExecute(request, apiDefinition);
    }

    /**
     * 指定配置的通用接口调用入口
     *
     * @param request 请求信息
     * @param apiDefinition 接口定义
     * @param configModel 客户端配置信息
     * @return 返回信息
     * @throws FsApiException SDK异常
     */
    @Override
    public CibBaseResponse execute(CibBaseRequest request, CibApiDefinitionEnum apiDefinition,
                                   DefaultClientConfigModel configModel) throws FsApiException {
        return doExecute(request, apiDefinition, configModel);
    }

    /**
     * 构建请求模型
     *
     * @param request 请求信息
     * @param context 请求上下文
     * @return 请求模型
     */
    @Override
    protected ApiRequestModel buildApiRequestModel(CibBaseRequest request, DefaultRequestContext context) {
        try {
            // The cast depends on the constructor check, or on a per-call config passed to execute
            // being a CibClientConfigModel as well.
            CibClientConfigModel configModel = (CibClientConfigModel) context.getApiClientConfig();
            // Must run before the map conversion, so that a defaulted mchId is part of both the
            // signed fields and the sent form.
            fillCommonFields(request, configModel);

            Map<String, String> requestMap = ObjectConvertUtil.objectToOrderedMap(request);

            ApiRequestModel apiRequestModel = new ApiRequestModel();
            // The definition's URI starts with "/", so it is appended directly to the parent URL.
            apiRequestModel.setApiURL(configModel.getApiParentURL() + context.getIApiDefinition().getApiURI());
            apiRequestModel.setRequest(request);
            apiRequestModel.setRequestForm(requestMap);
            apiRequestModel.setHeadMap(new HashMap<>());
            apiRequestModel.setContentType("application/x-www-form-urlencoded;charset=UTF-8");

            String timestamp = buildRequestTimestamp();
            // A random UUID is 36 characters; removing its 4 hyphens leaves a 32-character hex
            // nonce.
            String nonce = UUID.randomUUID().toString().replace("-", "");

            // A fresh map replaces any earlier extend params, so one call's timestamp and nonce do
            // not carry into the next; they are stored before sign is called, so the handler
            // receives them with the context.
            context.setExtendParams(new HashMap<>());
            context.getExtendParams().put("Timestamp", timestamp);
            context.getExtendParams().put("Nonce", nonce);

            String requestSign = apiSignHandler.sign(apiRequestModel, context);
            apiRequestModel.setRequestSign(requestSign);

            // Uses the same timestamp and nonce that went into the signature. The header value is
            // "Basic " plus Base64 of keyId_timestamp_nonce:signature; for example, key id K1
            // yields Base64 of "K1_<timestamp>_<nonce>:<sign>".
            String user = configModel.getKeyId() + "_" + timestamp + "_" + nonce;
            String authorization = "Basic " + Base64.getEncoder().encodeToString(
                    (user + ":" + requestSign).getBytes());
            apiRequestModel.getHeadMap().put(CibConstant.HEADER_AUTHORIZATION, authorization);
            apiRequestModel.getHeadMap().put(CibConstant.ACCEPT_ENCODING, "*");
            // The body is encoded from the same requestMap that was signed, keeping the sent
            // fields and the signed fields identical.
            apiRequestModel.setRequestBody(buildFormBody(requestMap, configModel.getCharset()));

            return apiRequestModel;
        } catch (Exception e) {
            log.error("兴业银行请求参数转换异常", e);
            throw new FsApiException("兴业银行请求参数转换异常");
        }
    }

    /**
     * 获取客户端信息
     *
     * @return 客户端信息
     */
    protected ClientInfoModel getClientInfo() {
        ClientInfoModel clientInfoModel = new ClientInfoModel();
        clientInfoModel.setClientCode("cibpay-sdk");
        clientInfoModel.setClientName("兴业银行开放银行SDK");
        return clientInfoModel;
    }

    /**
     * 构建响应信息
     *
     * @param apiResponseModel 响应模型
     * @param apiRequestModel 请求模型
     * @param requestContext 请求上下文
     * @return 响应信息
     */
    @Override
    protected CibBaseResponse buildApiResponse(ApiResponseModel apiResponseModel,
                                               ApiRequestModel apiRequestModel,
                                               DefaultRequestContext requestContext) {
        CibClientConfigModel configModel = (CibClientConfigModel) requestContext.getApiClientConfig();
        // Verification always runs, but its result is enforced only when isVerifyResponse is set;
        // a null result counts as a failure, just as false does.
        Boolean verifyResult = apiSignHandler.verifySign(apiResponseModel, apiRequestModel, requestContext);
        if (configModel.isVerifyResponse() && !Boolean.TRUE.equals(verifyResult)) {
            throw new FsApiException("兴业银行响应验签失败");
        }
        // fastjson maps the raw body onto the response class that the endpoint definition names.
        return JSONObject.parseObject(apiResponseModel.getResponseBody(),
                requestContext.getIApiDefinition().getResponseClass());
    }

    /**
     * 执行请求
     *
     * @param apiRequestModel 请求模型
     * @param requestContext 请求上下文
     * @return 响应模型
     * @throws IOException IO异常
     */
    protected ApiResponseModel httpRequest(ApiRequestModel apiRequestModel,
                                           DefaultRequestContext requestContext) throws IOException {
        return httpRequestHandler.httpRequest(apiRequestModel, requestContext);
    }

    /**
     * 设置请求公共参数
     *
     * @param request 请求模型
     * @param configModel 配置信息
     */
    protected void fillCommonFields(CibBaseRequest request, CibClientConfigModel configModel) {
        // Only a null mchId is replaced by the configured merchant id; an empty string or any
        // value the caller set is kept.
        if (request.getMchId() == null) {
            request.setMchId(configModel.getMerchantId());
        }
    }

    /**
     * 复制配置
     *
     * @param clientConfigModel 客户端配置信息
     * @return 复制后的配置信息
     */
    protected DefaultClientConfigModel copyNewConfig(DefaultClientConfigModel clientConfigModel) {
        // Builds an independent config field by field; a field not listed here is left at the new
        // object's default in the copy.
        CibClientConfigModel sourceConfig = (CibClientConfigModel) clientConfigModel;
        CibClientConfigModel targetConfig = new CibClientConfigModel();
        targetConfig.setAppId(sourceConfig.getAppId());
        targetConfig.setAgentId(sourceConfig.getAgentId());
        targetConfig.setFubeiPrivateKey(sourceConfig.getFubeiPrivateKey());
        targetConfig.setPayCompanyPublicKey(sourceConfig.getPayCompanyPublicKey());
        targetConfig.setPassword(sourceConfig.getPassword());
        targetConfig.setApiParentURL(sourceConfig.getApiParentURL());
        targetConfig.setMd5SignKey(sourceConfig.getMd5SignKey());
        targetConfig.setSignTypeEnum(sourceConfig.getSignTypeEnum());
        targetConfig.setVrifySignResponse(sourceConfig.isVrifySignResponse());
        targetConfig.setCheckParam(sourceConfig.isCheckParam());
        targetConfig.setConnectionTimeout(sourceConfig.getConnectionTimeout());
        targetConfig.setReadTimeout(sourceConfig.getReadTimeout());
        targetConfig.setCharset(sourceConfig.getCharset());
        targetConfig.setHump(sourceConfig.isHump());
        // The extend params go into a new map, so adding entries to the copy does not change the
        // source config.
        targetConfig.setExtendParam(new HashMap<>(sourceConfig.getExtendParam()));
        targetConfig.setSingIgnoreNull(sourceConfig.isSingIgnoreNull());
        targetConfig.setKeyId(sourceConfig.getKeyId());
        targetConfig.setPrivateKey(sourceConfig.getPrivateKey());
        targetConfig.setResponsePublicKey(sourceConfig.getResponsePublicKey());
        targetConfig.setReqParamEncryptKey(sourceConfig.getReqParamEncryptKey());
        targetConfig.setMerchantId(sourceConfig.getMerchantId());
        targetConfig.setVerifyResponse(sourceConfig.isVerifyResponse());
        targetConfig.setNetSignMode(sourceConfig.isNetSignMode());
        return targetConfig;
    }

    /**
     * 构建表单请求体
     *
     * @param requestMap 请求参数
     * @param charset 字符编码
     * @return 表单请求体
     */
    protected String buildFormBody(Map<String, String> requestMap, String charset) {
        StringBuilder builder = new StringBuilder();
        try {
            // Keys and values are URL-encoded in the given charset, so the gateway decodes the same
            // values that were signed.
            for (Map.Entry<String, String> entry : requestMap.entrySet()) {
                // An ampersand goes before every pair except the first, so pairs appear in the
                // map's iteration order; for example, {a=1, b="x y"} becomes "a=1&b=x+y".
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(entry.getKey(), charset));
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), charset));
            }
            return builder.toString();
        } catch (Exception e) {
            // A null key or value makes URLEncoder throw, and an unknown charset name also fails;
            // both are wrapped with the cause kept.
            throw new FsApiException("构建兴业银行表单请求失败", e);
        }
    }

    /**
     * 构建请求时间戳
     *
     * @return 时间戳，格式为yyyyMMddHHmmss
     */
    private String buildRequestTimestamp() {
        return ZonedDateTime.now(BEIJING_ZONE_ID).format(REQUEST_TIMESTAMP_FORMATTER);
    }
}
