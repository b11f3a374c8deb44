/*
 * Holds one terminal entry from a terminal query, the element type of termInfoList, with every
 * field a string bound by fastjson. JSON keys are matched exactly as written in each annotation,
 * including "accuracy" and "latitue", so editing a key changes which input field binds.
 */
package com.valratix.cibpay.response;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 终端信息查询传输类。
 */
@Data
public class CibTerminalInfoResponse implements Serializable {
	/**
	 * A fixed ID keeps serialized instances readable after compatible field edits, since Java
	 * would otherwise derive a new ID from the class shape.
	 */
	private static final long serialVersionUID = -1342659799035988476L;
	/**
	 * 收单机构终端号
	 */
	@JSONField(name = "termId")
	private String termId;
    /**
     * 外部终端号
     */
    @JSONField(name = "outTermId")
    private String outTermId;

	/**
	 * 终端名称
	 */
	@JSONField(name = "termName")
	private String termName;
	/**
	 * 终端状态
	 */
	@JSONField(name = "termStatus")
	private String termStatus;
	/**
	 * 终端类型
	 */
	@JSONField(name = "termType")
	private String termType;
	/**
	 * 终端序列号
	 */
	@JSONField(name = "termSn")
	private String termSn;
	/**
	 * 终端位置
	 */
	@JSONField(name = "termAddress")
	private String termAddress;

	/**
	 * 经度
	 */
	@JSONField(name = "accuracy")
	private String accuracy;
	/**
	 * 纬度
	 */
	@JSONField(name = "latitue")
	private String latitue;

}
