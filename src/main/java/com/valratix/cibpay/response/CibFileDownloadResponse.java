package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 渠道商文件下载响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibFileDownloadResponse extends CibBaseResponse {

    /**
     * 文件名
     */
    @JSONField(name = "file_name")
    private String fileName;

    /**
     * 文件内容
     */
    @JSONField(name = "file_content")
    private String fileContent;
}
