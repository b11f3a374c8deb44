/*
 * Response data from an Alipay JS payment call, extending the base response; Lombok's equality
 * also checks inherited fields.
 */
package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CibAlipayJspayResponse extends CibBaseResponse {
	
    private String appid;
	
	/**
	 * fastjson maps the snake-case JSON key to this field.
	 */
	@JSONField(name="pay_info")
	private String payInfo;
	
	@JSONField(name="pay_url")
    private String payUrl;
	
}
