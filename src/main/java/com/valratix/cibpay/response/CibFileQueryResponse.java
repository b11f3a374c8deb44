package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 渠道商文件查询响应
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CibFileQueryResponse extends CibBaseResponse {

    /**
     * 文件名列表
     */
    @JSONField(name = "file_list")
    private List<String> fileList;
}
