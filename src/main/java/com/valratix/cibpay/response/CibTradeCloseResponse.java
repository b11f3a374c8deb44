package com.valratix.cibpay.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单关闭响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibTradeCloseResponse extends CibBaseResponse {
}
