package com.valratix.sdk.core.util;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * HTTP调用结果
 */
@Data
public class FsHttpResult {

    /** 响应体 */
    private String resBody;

    /** 响应头 */
    private Map<String, List<String>> resHeader;
}
