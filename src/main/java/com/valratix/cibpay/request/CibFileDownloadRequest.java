package com.valratix.cibpay.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 渠道商文件下载
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibFileDownloadRequest extends CibBaseRequest {

    /**
     * 文件名
     */
    private String fileName;
}
