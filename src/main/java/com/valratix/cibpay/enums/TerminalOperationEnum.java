/*
 * Maps the terminal operations bind, unbind, enable and disable to the one-character codes "0" to
 * "3", each with a description.
 */
package com.valratix.cibpay.enums;

/**
 * 终端操作类型枚举
 */
public enum TerminalOperationEnum {

    BIND("0", "绑定"),
    UNBIND("1", "解绑"),
    ENABLE("2", "启用"),
    DISABLE("3", "禁用");

    private final String code;
    private final String description;

    TerminalOperationEnum(String code, String description) {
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
     * Scans the values in declaration order with a case-sensitive match; a null or unknown code
     * returns null instead of throwing.
     */
    public static TerminalOperationEnum getByCode(String code) {
        for (TerminalOperationEnum operationEnum : values()) {
            if (operationEnum.getCode().equals(code)) {
                return operationEnum;
            }
        }
        return null;
    }
}
