/*
 * Holds terminal details as plain strings: device identity, network address, location, encrypted
 * fields, app version and SIM data. It also carries three numbered sets of base-station readings
 * (cell location data, station number, signal strength) plus carrier system and network IDs. No
 * field is validated or required here, so any field may stay null.
 */
package com.valratix.cibpay.request;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field, a no-argument constructor, and equals,
 * hashCode and toString that cover all fields.
 */
@Data
public class CibTerminalInfoRequest {

    /**
     * 终端类型
     */
    private String terminalType;

    /**
     * 终端序列号
     */
    private String serialNum;

    /**
     * 终端位置
     */
    private String location;

    /**
     * 终端IP
     */
    private String terminalIp;

    /**
     * 终端识别码
     */
    private String terminalId;

    /**
     * 网络入网许可证号
     */
    private String networkLicense;

    /**
     * 密文
     */
    private String secretText;

    /**
     * 加密随机数
     */
    private String encryptRandNum;

    /**
     * App版本号
     */
    private String appVersion;

    /**
     * 手机国家码
     */
    private String mobileCountryCd;

    /**
     * 手机网络码
     */
    private String mobileNetNum;

    /**
     * SIM卡ICCID
     */
    private String iccId;

    /**
     * 基站小区定位数据
     */
    private String locationCd1;

    /**
     * 基站编号
     */
    private String lbsNum1;

    /**
     * 基站信号强度
     */
    private String lbsSignal1;

    /**
     * 基站小区定位数据
     */
    private String locationCd2;

    /**
     * 基站编号
     */
    private String lbsNum2;

    /**
     * 基站信号强度
     */
    private String lbsSignal2;

    /**
     * 基站小区定位数据
     */
    private String locationCd3;

    /**
     * 基站编号
     */
    private String lbsNum3;

    /**
     * 基站信号强度
     */
    private String lbsSignal3;

    /**
     * 运营商系统ID
     */
    private String telecomSysId;

    /**
     * 运营商网络识别ID
     */
    private String telecomNetId;

    /**
     * 基站信息
     */
    private String telecomLbs;

    /**
     * 基站信号强度
     */
    private String telecomLbsSignal;
}
