package com.valratix.sdk.core.client.base.enums;

/**
 * 签名类型
 */
public enum SignTypeEnum {

    /** 国密SM3withSM2 */
    SM3WITHSM2
}
