package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 渠道商文件查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibFileQueryRequest extends CibBaseRequest {

    /**
     * 账单日期，格式为yyyyMMdd
     */
    private String billDate;
}
