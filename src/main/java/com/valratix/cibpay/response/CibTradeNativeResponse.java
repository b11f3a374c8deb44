package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description : 微信预下单请求响应类
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeNativeResponse extends CibBaseResponse {

	/**
	 * 兴业给的appId
	 */
	private String appid;

	/**
	 * 码值
	 */
	@JSONField(name = "code_url")
	private String codeUrl;

	/**
	 * 图片Url
	 */
	@JSONField(name = "code_img_url")
	private String codeImgUrl;

	/**
	 * 特殊值返回
	 */
	@JSONField(name = "app_ext_params")
	private String appExtParams;

}
