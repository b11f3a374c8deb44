package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.valratix.sdk.core.client.base.definition.IResponseDefinition;
import lombok.Data;

/**
 * 兴业银行响应基类
 */
@Data
public class CibBaseResponse implements IResponseDefinition {

    /**
     * 通信状态，0表示成功
     */
    @JSONField(name = "status")
    private String status;

    /**
     * 返回信息
     */
    @JSONField(name = "message")
    private String message;

    /**
     * 业务结果，0表示成功
     */
    @JSONField(name = "result_code")
    private String resultCode;

    /**
     * 错误代码
     */
    @JSONField(name = "err_code")
    private String errCode;

    /**
     * 错误代码描述
     */
    @JSONField(name = "err_msg")
    private String errMsg;
}
