/*
 * Holds the parameters of a terminal information query. It carries a merchant id, two ways to
 * identify a terminal (termId and outTermId), and paging values, each mapped to a fastjson key of
 * the same name. The constructor presets version "1.0.0" and a null charset through the base
 * setters. equals and hashCode combine the base state with these five fields, so queries differing
 * only in page number are distinct.
 */
package com.valratix.cibpay.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @Description: 终端信息查询入参
 */

public class CibTerminalInfoQueryRequest extends CibBaseRequest {

    @JSONField(name = "mchId")
    private String mchId;

    @JSONField(name = "termId")
    private String termId;

    @JSONField(name = "outTermId")
    private String outTermId;

    /**
     * Paging values are kept as strings and never parsed or range-checked here, so "0", a negative
     * number or non-numeric text is stored as given.
     */
    @JSONField(name = "pageSize")
    private String pageSize;

    @JSONField(name = "pageNum")
    private String pageNum;

    /**
     * Version and charset are written at construction, so a caller that wants different values
     * must set them afterwards.
     */
    public CibTerminalInfoQueryRequest() {
        setVersion("1.0.0");
        setCharset(null);
    }

    /**
     * As with the other terminal request, this override and setMchId both use the field declared
     * in this class.
     */
    @Override
    public String getMchId() {
        return mchId;
    }

    public String getTermId() {
        return termId;
    }

    public String getOutTermId() {
        return outTermId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    @Override
    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public void setOutTermId(String outTermId) {
        this.outTermId = outTermId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String toString() {
        // Base class values are not included; unset fields print as "null".
        return "CibTerminalInfoQueryRequest(mchId=" + this.getMchId() + ", termId=" + this.getTermId() + ", outTermId=" + this.getOutTermId() + ", pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ")";
    }

    /**
     * Stops at the first difference. The reversed canEqual call keeps equality symmetric with
     * subclasses, and super.equals requires the base values to match as well.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CibTerminalInfoQueryRequest)) return false;
        final CibTerminalInfoQueryRequest other = (CibTerminalInfoQueryRequest) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$mchId = this.getMchId();
        final Object other$mchId = other.getMchId();
        // Null-safe comparison: null matches only null, so a query with mchId null differs from
        // one with an empty string.
        if (this$mchId == null ? other$mchId != null : !this$mchId.equals(other$mchId)) return false;
        final Object this$termId = this.getTermId();
        final Object other$termId = other.getTermId();
        if (this$termId == null ? other$termId != null : !this$termId.equals(other$termId)) return false;
        final Object this$outTermId = this.getOutTermId();
        final Object other$outTermId = other.getOutTermId();
        if (this$outTermId == null ? other$outTermId != null : !this$outTermId.equals(other$outTermId)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        // The page number takes part in equality, so page 1 and page 2 of the same query are
        // unequal.
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CibTerminalInfoQueryRequest;
    }

    /**
     * Uses the same fields as equals, so equal queries hash alike. Worked step: from base hash h
     * with mchId null, the result is h * 59 + 43 before termId is added.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $mchId = this.getMchId();
        result = result * PRIME + ($mchId == null ? 43 : $mchId.hashCode());
        final Object $termId = this.getTermId();
        result = result * PRIME + ($termId == null ? 43 : $termId.hashCode());
        final Object $outTermId = this.getOutTermId();
        result = result * PRIME + ($outTermId == null ? 43 : $outTermId.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        return result;
    }
}
