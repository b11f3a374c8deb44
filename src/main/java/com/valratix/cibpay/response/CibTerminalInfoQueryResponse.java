/*
 * Carries a merchant number and its terminal list, each entry a CibTerminalInfoResponse, on top of
 * the base response fields.
 */
package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper true, equals and hashCode also cover the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTerminalInfoQueryResponse extends CibBaseResponse{
	
    /**
     * 商户号
     */
    @JSONField(name = "mchId")
    private String mchId;

	/**
	 * 终端信息列表
	 */
	@JSONField(name = "termInfoList")
	private List<CibTerminalInfoResponse> termInfoList;

}
