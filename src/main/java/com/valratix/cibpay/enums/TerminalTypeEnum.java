/*
 * Pairs the two terminal types, a barcode-assisted acceptance terminal and a self-built app, with
 * the codes "01" and "02".
 */
package com.valratix.cibpay.enums;

/**
 * 终端类型枚举
 */
public enum TerminalTypeEnum {

    REC_PC("01", "条码辅助受理终端"),
    REC_APP("02", "自建APP");

    private final String code;
    private final String description;

    TerminalTypeEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches the two-digit code exactly, so "1" finds nothing; null or unknown input returns
     * null.
     */
    public static TerminalTypeEnum getByCode(String code) {
        for (TerminalTypeEnum typeEnum : values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
