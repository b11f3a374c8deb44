package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 终端信息采集响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTerminalInfoInputResponse extends CibBaseResponse {

    /**
     * 商户号
     */
    @JSONField(name = "mchId")
    private String mchId;

    /**
     * 收单机构终端号
     */
    @JSONField(name = "termId")
    private String termId;

    /**
     * 外部终端号
     */
    @JSONField(name = "outTermId")
    private String outTermId;
}
