/*
 * Holds the parameters of a micropay request as a mutable bean that callers fill through setters
 * before handing it on. The constructor fixes the service name on the base class, so every
 * instance starts as this request type. The 23 fields here are stored as given. toString, equals
 * and hashCode each walk those same 23 fields in declaration order. equals and hashCode also fold
 * in the base class state through super, so two requests match only when both the base values and
 * every field here agree.
 */
package com.valratix.cibpay.request;

public class CibMicropayRequest extends CibBaseRequest {

    /**
     * 商户简称:
     * 英文或汉字的一种，必须是商户名称的一部分，用于微信小票打印等展示场景，少于 10 个汉字或 12 个字母
     */
    private String merchantName;

    /**
     * 商户系统内部的订单号
     */
    private String outTradeNo;

    /**
     * 终端设备号
     */
    private String deviceInfo;

    /**
     * 商品简述
     */
    private String body;

    /**
     * 商品详细列表，使用 JSON 格式，例如{"goodsDetail":[{"goods_id"，："vc1268"，"goods_name"，："vcc"，
     * "price":"2","quantity":"1"}]}
     * 格式说明
     * {"goodsDetail":[{"goods_id": "vc1268","goods_name": "vcc","price": "2","quantity": "1"}]}
     * 字段名	变量名	必填	类型	示例值	描述
     * 商品编号	goodsId	否	String(32)	121456	商品的编号，即商户平台商户后台的商品 ID
     * 商品名称	goodsName	否	String(256)	可口可乐	微信支付定义的统一商品名称
     * 商品单价	price	否	String(8)	3000	商品单价，以分为单位
     * 商品数量	quantity	否	String(8)	2	商品数量
     */
    private CibGoodsDetailRequest goodsDetail;

    /**
     * 花呗分期数
     */
    private String hbFqNum;

    /**
     * 花呗分期手续费收取比例
     */
    private String hbFqSellerPercent;

    /**
     * 服务商模式下的子商户公众账号ID，普通模式下请勿提交
     */
    private String subAppid;

    /**
     * 附加数据
     * 附加数据，原样返回，可作为自定义参数使用，长度 127 字节，若使用中文时需转换为 UTF-8 编码
     */
    private String attach;

    /**
     * 是否要小票
     */
    private String needReceipt;

    /**
     * 订单总金额，单位为分
     */
    private String totalFee;

    /**
     * 订单生成的机器 IP
     */
    private String mchCreateIp;

    /**
     * 设备的地理位置
     */
    private String deviceLocation;

    /**
     * 授权码
     */
    private String authCode;

    /**
     * 订单生成时间
     * 订单生成时间，格式为yyyyMMddHHmmss，如2009年12月25日9点10分10秒表示为20091225091010
     */
    private String timeStart;

    /**
     * 订单失效时间
     * 小于1分钟不推荐使用
     */
    private String timeExpire;

    /**
     * 操作用户ID
     */
    private String opUserId;

    /**
     * 操作门店id
     */
    private String opShopId;

    /**
     * 操作设备id
     */
    private String opDeviceId;

    /**
     * 终端参数
     */
    private CibTerminalInfoRequest terminalInfo;

    /**
     * 业务参数
     */
    private String businessParams;

    /**
     * 可优惠金额
     */
    private String discountableAmount;

    /**
     * 禁用信用卡
     */
    private String limitCreditPay;

    /**
     * The service name is set once, at construction, through the base setter; nothing else in this
     * class writes it, so a fresh instance always carries "unified.trade.micropay" until some
     * other code changes it.
     */
    public CibMicropayRequest() {
        setService("unified.trade.micropay");
    }

    /**
     * Each getter returns the field exactly as stored, with no default and no copy; a field that
     * was never set comes back as null.
     */
    public String getMerchantName() {
        return merchantName;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getBody() {
        return body;
    }

    /**
     * The goods detail object is handed back as the same reference this request holds, so changes
     * a caller makes to it also show up in this request's equals and hashCode.
     */
    public CibGoodsDetailRequest getGoodsDetail() {
        return goodsDetail;
    }

    public String getHbFqNum() {
        return hbFqNum;
    }

    public String getHbFqSellerPercent() {
        return hbFqSellerPercent;
    }

    public String getSubAppid() {
        return subAppid;
    }

    public String getAttach() {
        return attach;
    }

    public String getNeedReceipt() {
        return needReceipt;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getMchCreateIp() {
        return mchCreateIp;
    }

    public String getDeviceLocation() {
        return deviceLocation;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    public String getOpUserId() {
        return opUserId;
    }

    public String getOpShopId() {
        return opShopId;
    }

    public String getOpDeviceId() {
        return opDeviceId;
    }

    /**
     * Like goodsDetail, the terminal info is returned as the held reference, not a copy.
     */
    public CibTerminalInfoRequest getTerminalInfo() {
        return terminalInfo;
    }

    public String getBusinessParams() {
        return businessParams;
    }

    public String getDiscountableAmount() {
        return discountableAmount;
    }

    public String getLimitCreditPay() {
        return limitCreditPay;
    }

    /**
     * Setters store whatever they receive, null included, with no trimming or length check; limits
     * such as the short merchant name length or the 127-byte attach size are not enforced anywhere
     * in this class.
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The caller's object is kept by reference, so building it fully before or after this call
     * gives the same result.
     */
    public void setGoodsDetail(CibGoodsDetailRequest goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setHbFqNum(String hbFqNum) {
        this.hbFqNum = hbFqNum;
    }

    public void setHbFqSellerPercent(String hbFqSellerPercent) {
        this.hbFqSellerPercent = hbFqSellerPercent;
    }

    public void setSubAppid(String subAppid) {
        this.subAppid = subAppid;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setNeedReceipt(String needReceipt) {
        this.needReceipt = needReceipt;
    }

    /**
     * The amount is kept as text and never parsed here, so a value such as "100" (100 fen, one
     * yuan) and a non-numeric string are accepted alike.
     */
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setMchCreateIp(String mchCreateIp) {
        this.mchCreateIp = mchCreateIp;
    }

    public void setDeviceLocation(String deviceLocation) {
        this.deviceLocation = deviceLocation;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * The yyyyMMddHHmmss format in the field comment is not checked; any string is stored.
     */
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

    public void setOpUserId(String opUserId) {
        this.opUserId = opUserId;
    }

    public void setOpShopId(String opShopId) {
        this.opShopId = opShopId;
    }

    public void setOpDeviceId(String opDeviceId) {
        this.opDeviceId = opDeviceId;
    }

    public void setTerminalInfo(CibTerminalInfoRequest terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public void setBusinessParams(String businessParams) {
        this.businessParams = businessParams;
    }

    public void setDiscountableAmount(String discountableAmount) {
        this.discountableAmount = discountableAmount;
    }

    public void setLimitCreditPay(String limitCreditPay) {
        this.limitCreditPay = limitCreditPay;
    }

    /**
     * The text is built only from this class's 23 fields; base class values such as the service
     * name do not appear, and unset fields print as "null".
     */
    @Override
    public String toString() {
        // Nested goodsDetail and terminalInfo are rendered by their own toString, and authCode is
        // printed in full.
        return "CibMicropayRequest(merchantName=" + this.getMerchantName() + ", outTradeNo=" + this.getOutTradeNo() + ", deviceInfo=" + this.getDeviceInfo() + ", body=" + this.getBody() + ", goodsDetail=" + this.getGoodsDetail() + ", hbFqNum=" + this.getHbFqNum() + ", hbFqSellerPercent=" + this.getHbFqSellerPercent() + ", subAppid=" + this.getSubAppid() + ", attach=" + this.getAttach() + ", needReceipt=" + this.getNeedReceipt() + ", totalFee=" + this.getTotalFee() + ", mchCreateIp=" + this.getMchCreateIp() + ", deviceLocation=" + this.getDeviceLocation() + ", authCode=" + this.getAuthCode() + ", timeStart=" + this.getTimeStart() + ", timeExpire=" + this.getTimeExpire() + ", opUserId=" + this.getOpUserId() + ", opShopId=" + this.getOpShopId() + ", opDeviceId=" + this.getOpDeviceId() + ", terminalInfo=" + this.getTerminalInfo() + ", businessParams=" + this.getBusinessParams() + ", discountableAmount=" + this.getDiscountableAmount() + ", limitCreditPay=" + this.getLimitCreditPay() + ")";
    }

    /**
     * Checks run from cheapest to most detailed and stop at the first mismatch: identity, then
     * type, then the canEqual handshake, then base state, then each field in declaration order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CibMicropayRequest)) return false;
        final CibMicropayRequest other = (CibMicropayRequest) o;
        // canEqual is asked of the other object, not of this one. A subclass that overrides
        // canEqual therefore refuses to equal a plain CibMicropayRequest, which keeps a.equals(b)
        // and b.equals(a) in step.
        if (!other.canEqual(this)) return false;
        // Base class state must match too, so two requests with identical fields here but
        // different values held by the base class are not equal.
        if (!super.equals(o)) return false;
        final Object this$merchantName = this.getMerchantName();
        final Object other$merchantName = other.getMerchantName();
        // The null-safe test treats two nulls as equal and a null against any value as unequal.
        // For example, merchantName null versus "" gives false, and null versus null moves on to
        // the next field.
        if (this$merchantName == null ? other$merchantName != null : !this$merchantName.equals(other$merchantName))
            return false;
        final Object this$outTradeNo = this.getOutTradeNo();
        final Object other$outTradeNo = other.getOutTradeNo();
        if (this$outTradeNo == null ? other$outTradeNo != null : !this$outTradeNo.equals(other$outTradeNo))
            return false;
        final Object this$deviceInfo = this.getDeviceInfo();
        final Object other$deviceInfo = other.getDeviceInfo();
        if (this$deviceInfo == null ? other$deviceInfo != null : !this$deviceInfo.equals(other$deviceInfo))
            return false;
        final Object this$body = this.getBody();
        final Object other$body = other.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) return false;
        // Comparison of the goods detail depends on CibGoodsDetailRequest's own equals.
        final Object this$goodsDetail = this.getGoodsDetail();
        final Object other$goodsDetail = other.getGoodsDetail();
        if (this$goodsDetail == null ? other$goodsDetail != null : !this$goodsDetail.equals(other$goodsDetail))
            return false;
        final Object this$hbFqNum = this.getHbFqNum();
        final Object other$hbFqNum = other.getHbFqNum();
        if (this$hbFqNum == null ? other$hbFqNum != null : !this$hbFqNum.equals(other$hbFqNum)) return false;
        final Object this$hbFqSellerPercent = this.getHbFqSellerPercent();
        final Object other$hbFqSellerPercent = other.getHbFqSellerPercent();
        if (this$hbFqSellerPercent == null ? other$hbFqSellerPercent != null : !this$hbFqSellerPercent.equals(other$hbFqSellerPercent))
            return false;
        final Object this$subAppid = this.getSubAppid();
        final Object other$subAppid = other.getSubAppid();
        if (this$subAppid == null ? other$subAppid != null : !this$subAppid.equals(other$subAppid)) return false;
        final Object this$attach = this.getAttach();
        final Object other$attach = other.getAttach();
        if (this$attach == null ? other$attach != null : !this$attach.equals(other$attach)) return false;
        final Object this$needReceipt = this.getNeedReceipt();
        final Object other$needReceipt = other.getNeedReceipt();
        if (this$needReceipt == null ? other$needReceipt != null : !this$needReceipt.equals(other$needReceipt))
            return false;
        final Object this$totalFee = this.getTotalFee();
        final Object other$totalFee = other.getTotalFee();
        if (this$totalFee == null ? other$totalFee != null : !this$totalFee.equals(other$totalFee)) return false;
        final Object this$mchCreateIp = this.getMchCreateIp();
        final Object other$mchCreateIp = other.getMchCreateIp();
        if (this$mchCreateIp == null ? other$mchCreateIp != null : !this$mchCreateIp.equals(other$mchCreateIp))
            return false;
        final Object this$deviceLocation = this.getDeviceLocation();
        final Object other$deviceLocation = other.getDeviceLocation();
        if (this$deviceLocation == null ? other$deviceLocation != null : !this$deviceLocation.equals(other$deviceLocation))
            return false;
        final Object this$authCode = this.getAuthCode();
        final Object other$authCode = other.getAuthCode();
        if (this$authCode == null ? other$authCode != null : !this$authCode.equals(other$authCode)) return false;
        final Object this$timeStart = this.getTimeStart();
        final Object other$timeStart = other.getTimeStart();
        if (this$timeStart == null ? other$timeStart != null : !this$timeStart.equals(other$timeStart)) return false;
        final Object this$timeExpire = this.getTimeExpire();
        final Object other$timeExpire = other.getTimeExpire();
        if (this$timeExpire == null ? other$timeExpire != null : !this$timeExpire.equals(other$timeExpire))
            return false;
        final Object this$opUserId = this.getOpUserId();
        final Object other$opUserId = other.getOpUserId();
        if (this$opUserId == null ? other$opUserId != null : !this$opUserId.equals(other$opUserId)) return false;
        final Object this$opShopId = this.getOpShopId();
        final Object other$opShopId = other.getOpShopId();
        if (this$opShopId == null ? other$opShopId != null : !this$opShopId.equals(other$opShopId)) return false;
        final Object this$opDeviceId = this.getOpDeviceId();
        final Object other$opDeviceId = other.getOpDeviceId();
        if (this$opDeviceId == null ? other$opDeviceId != null : !this$opDeviceId.equals(other$opDeviceId))
            return false;
        // Terminal info is likewise compared through CibTerminalInfoRequest's equals.
        final Object this$terminalInfo = this.getTerminalInfo();
        final Object other$terminalInfo = other.getTerminalInfo();
        if (this$terminalInfo == null ? other$terminalInfo != null : !this$terminalInfo.equals(other$terminalInfo))
            return false;
        final Object this$businessParams = this.getBusinessParams();
        final Object other$businessParams = other.getBusinessParams();
        if (this$businessParams == null ? other$businessParams != null : !this$businessParams.equals(other$businessParams))
            return false;
        final Object this$discountableAmount = this.getDiscountableAmount();
        final Object other$discountableAmount = other.getDiscountableAmount();
        if (this$discountableAmount == null ? other$discountableAmount != null : !this$discountableAmount.equals(other$discountableAmount))
            return false;
        final Object this$limitCreditPay = this.getLimitCreditPay();
        final Object other$limitCreditPay = other.getLimitCreditPay();
        if (this$limitCreditPay == null ? other$limitCreditPay != null : !this$limitCreditPay.equals(other$limitCreditPay))
            return false;
        // Reached only when the base state and all 23 fields have matched.
        return true;
    }

    /**
     * Subclasses that add fields are expected to override this hook, so that they never compare
     * equal to a plain instance of this class.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CibMicropayRequest;
    }

    /**
     * Starts from the base hash, then for each field multiplies the running value by 59 and adds
     * that field's hash, or 43 when the field is null. It covers the same fields as equals, so
     * equal requests hash alike. Arithmetic wraps on int overflow, which only changes the number,
     * never the consistency.
     */
    @Override
    public int hashCode() {
        // Each multiplication by this odd constant mixes earlier fields into higher bits, so
        // swapping two values between fields usually changes the result.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $merchantName = this.getMerchantName();
        // Worked step: if the base hash is 1 and merchantName is null, result becomes 1 * 59 + 43
        // = 102 before outTradeNo is folded in.
        result = result * PRIME + ($merchantName == null ? 43 : $merchantName.hashCode());
        final Object $outTradeNo = this.getOutTradeNo();
        result = result * PRIME + ($outTradeNo == null ? 43 : $outTradeNo.hashCode());
        final Object $deviceInfo = this.getDeviceInfo();
        result = result * PRIME + ($deviceInfo == null ? 43 : $deviceInfo.hashCode());
        final Object $body = this.getBody();
        result = result * PRIME + ($body == null ? 43 : $body.hashCode());
        final Object $goodsDetail = this.getGoodsDetail();
        result = result * PRIME + ($goodsDetail == null ? 43 : $goodsDetail.hashCode());
        final Object $hbFqNum = this.getHbFqNum();
        result = result * PRIME + ($hbFqNum == null ? 43 : $hbFqNum.hashCode());
        final Object $hbFqSellerPercent = this.getHbFqSellerPercent();
        result = result * PRIME + ($hbFqSellerPercent == null ? 43 : $hbFqSellerPercent.hashCode());
        final Object $subAppid = this.getSubAppid();
        result = result * PRIME + ($subAppid == null ? 43 : $subAppid.hashCode());
        final Object $attach = this.getAttach();
        result = result * PRIME + ($attach == null ? 43 : $attach.hashCode());
        final Object $needReceipt = this.getNeedReceipt();
        result = result * PRIME + ($needReceipt == null ? 43 : $needReceipt.hashCode());
        final Object $totalFee = this.getTotalFee();
        result = result * PRIME + ($totalFee == null ? 43 : $totalFee.hashCode());
        final Object $mchCreateIp = this.getMchCreateIp();
        result = result * PRIME + ($mchCreateIp == null ? 43 : $mchCreateIp.hashCode());
        final Object $deviceLocation = this.getDeviceLocation();
        result = result * PRIME + ($deviceLocation == null ? 43 : $deviceLocation.hashCode());
        final Object $authCode = this.getAuthCode();
        result = result * PRIME + ($authCode == null ? 43 : $authCode.hashCode());
        final Object $timeStart = this.getTimeStart();
        result = result * PRIME + ($timeStart == null ? 43 : $timeStart.hashCode());
        final Object $timeExpire = this.getTimeExpire();
        result = result * PRIME + ($timeExpire == null ? 43 : $timeExpire.hashCode());
        final Object $opUserId = this.getOpUserId();
        result = result * PRIME + ($opUserId == null ? 43 : $opUserId.hashCode());
        final Object $opShopId = this.getOpShopId();
        result = result * PRIME + ($opShopId == null ? 43 : $opShopId.hashCode());
        final Object $opDeviceId = this.getOpDeviceId();
        result = result * PRIME + ($opDeviceId == null ? 43 : $opDeviceId.hashCode());
        final Object $terminalInfo = this.getTerminalInfo();
        result = result * PRIME + ($terminalInfo == null ? 43 : $terminalInfo.hashCode());
        final Object $businessParams = this.getBusinessParams();
        result = result * PRIME + ($businessParams == null ? 43 : $businessParams.hashCode());
        final Object $discountableAmount = this.getDiscountableAmount();
        result = result * PRIME + ($discountableAmount == null ? 43 : $discountableAmount.hashCode());
        final Object $limitCreditPay = this.getLimitCreditPay();
        result = result * PRIME + ($limitCreditPay == null ? 43 : $limitCreditPay.hashCode());
        // The value changes whenever any field is set, so an instance should not be mutated while
        // it sits in a hash-based collection.
        return result;
    }
}
