package com.valratix.sdk.core.client.base.model;

import com.valratix.sdk.core.client.base.enums.SignTypeEnum;
import lombok.Data;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端通用配置
 */
@Data
public class DefaultClientConfigModel {

    /** 应用ID */
    private String appId;

    /** 代理商ID */
    private String agentId;

    /** 请求方私钥 */
    private String fubeiPrivateKey;

    /** 支付机构公钥 */
    private String payCompanyPublicKey;

    /** 密码 */
    private String password;

    /** 接口根地址 */
    private String apiParentURL;

    /** MD5签名密钥 */
    private String md5SignKey;

    /** 签名类型 */
    private SignTypeEnum signTypeEnum;

    /** 是否验证响应签名 */
    private boolean vrifySignResponse;

    /** 是否校验参数 */
    private boolean checkParam;

    /** 是否驼峰命名 */
    private boolean hump;

    /** 签名是否忽略空值 */
    private boolean singIgnoreNull;

    /** 连接超时（毫秒） */
    private int connectionTimeout = 10000;

    /** 读取超时（毫秒） */
    private int readTimeout = 30000;

    /** 字符编码 */
    private String charset = "UTF-8";

    /** 扩展参数 */
    private Map<String, String> extendParam = new HashMap<>();
}
