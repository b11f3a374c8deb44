/*
 * Holds the parameters of a terminal-info request: a merchant id, a terminal type, an operation
 * flag and an external terminal id. Each field is mapped to a fastjson key of the same name. The
 * constructor sets a version and a null charset through the base setters. equals and hashCode
 * combine the base state with these four fields.
 */
package com.valratix.cibpay.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @Description: 终端增量文件入参
 */

public class CibTerminalInfoInputRequest extends CibBaseRequest {

    /**
     * The explicit JSON key pins the serialized name to "mchId" regardless of how the accessors
     * are named.
     */
    @JSONField(name = "mchId")
    private String mchId;

    @JSONField(name = "termType")
    private String termType;

    @JSONField(name = "operationFlag")
    private String operationFlag;

    @JSONField(name = "outTermId")
    private String outTermId;

    /**
     * Every new instance starts with version "1.0.0" and a charset of null, written through the
     * base class setters before any caller value is set.
     */
    public CibTerminalInfoInputRequest() {
        setVersion("1.0.0");
        setCharset(null);
    }

    /**
     * This override reads the mchId declared in this class, and setMchId below writes that same
     * field, so calls made on this type use it rather than any base class storage.
     */
    @Override
    public String getMchId() {
        return mchId;
    }

    public String getTermType() {
        return termType;
    }

    public String getOperationFlag() {
        return operationFlag;
    }

    public String getOutTermId() {
        return outTermId;
    }

    @Override
    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setTermType(String termType) {
        this.termType = termType;
    }

    public void setOperationFlag(String operationFlag) {
        this.operationFlag = operationFlag;
    }

    public void setOutTermId(String outTermId) {
        this.outTermId = outTermId;
    }

    @Override
    public String toString() {
        // Only the four fields here are printed; base values such as version are left out.
        return "CibTerminalInfoInputRequest(mchId=" + this.getMchId() + ", termType=" + this.getTermType() + ", operationFlag=" + this.getOperationFlag() + ", outTermId=" + this.getOutTermId() + ")";
    }

    /**
     * Same order as the other requests: identity, type, canEqual handshake, base state, then a
     * null-safe check of each field, where two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CibTerminalInfoInputRequest)) return false;
        final CibTerminalInfoInputRequest other = (CibTerminalInfoInputRequest) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$mchId = this.getMchId();
        final Object other$mchId = other.getMchId();
        if (this$mchId == null ? other$mchId != null : !this$mchId.equals(other$mchId)) return false;
        final Object this$termType = this.getTermType();
        final Object other$termType = other.getTermType();
        if (this$termType == null ? other$termType != null : !this$termType.equals(other$termType)) return false;
        final Object this$operationFlag = this.getOperationFlag();
        final Object other$operationFlag = other.getOperationFlag();
        if (this$operationFlag == null ? other$operationFlag != null : !this$operationFlag.equals(other$operationFlag))
            return false;
        final Object this$outTermId = this.getOutTermId();
        final Object other$outTermId = other.getOutTermId();
        if (this$outTermId == null ? other$outTermId != null : !this$outTermId.equals(other$outTermId)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CibTerminalInfoInputRequest;
    }

    /**
     * Starts from the base hash; each field multiplies by 59 and adds its hash, or 43 when null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $mchId = this.getMchId();
        result = result * PRIME + ($mchId == null ? 43 : $mchId.hashCode());
        final Object $termType = this.getTermType();
        result = result * PRIME + ($termType == null ? 43 : $termType.hashCode());
        final Object $operationFlag = this.getOperationFlag();
        result = result * PRIME + ($operationFlag == null ? 43 : $operationFlag.hashCode());
        final Object $outTermId = this.getOutTermId();
        result = result * PRIME + ($outTermId == null ? 43 : $outTermId.hashCode());
        return result;
    }
}
