package com.valratix.cibpay.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单撤销响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeReverseResponse extends CibBaseResponse {
}
