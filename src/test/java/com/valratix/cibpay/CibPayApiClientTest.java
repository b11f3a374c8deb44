/*
 * Exercises each CibPayApiClient API against a CibGatewayStub on loopback. The gateway is started
 * once before all tests and stopped after them. One shared client built from the shared config
 * sends real HTTP requests. Helpers build the common requests, and each test makes fresh order or
 * terminal numbers, so tests sharing the one gateway do not see each other's records. Within a
 * test, later calls rely on state the gateway kept from earlier ones, such as a paid order before
 * a close, refund or file query.
 */
package com.valratix.cibpay;

import cibgateway.CibGatewayStub;
import com.valratix.cibpay.apienum.CibApiDefinitionEnum;
import com.valratix.cibpay.component.CibClientConfigModel;
import com.valratix.cibpay.enums.TerminalOperationEnum;
import com.valratix.cibpay.enums.TerminalTypeEnum;
import com.valratix.cibpay.request.*;
import com.valratix.cibpay.response.*;
import com.valratix.sdk.core.client.base.model.DefaultClientConfigModel;
import com.valratix.sdk.core.exception.FsApiException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Each API as a caller uses it: CibPayApiClient against the gateway stand-in on loopback.
 */
class CibPayApiClientTest {

    /**
     * Merchant put into the shared config; tests check it reaches requests and responses.
     */
    private static final String MERCHANT = "100580000001";
    /**
     * One gateway for the whole class, so its stored orders, terminals and configs persist across
     * tests.
     */
    private static final CibGatewayStub GATEWAY = new CibGatewayStub();
    private static CibClientConfigModel config;
    private static CibPayApiClient client;

    @BeforeAll
    static void start() throws Exception {
        // Starts the gateway with port 0 and builds the base URL from the port it returns.
        config = config("http://127.0.0.1:" + GATEWAY.start(0));
        client = new CibPayApiClient(config);
    }

    @AfterAll
    static void stop() {
        GATEWAY.stop();
    }

    /**
     * The client private key signs requests and the gateway public key checks replies. Tests call
     * this again to vary URL, key or merchant.
     */
    private static CibClientConfigModel config(String url) {
        CibClientConfigModel model = new CibClientConfigModel();
        model.setApiParentURL(url);
        model.setKeyId(CibGatewayStub.KEY_ID);
        model.setPrivateKey(CibGatewayStub.CLIENT_PRIVATE_KEY);
        model.setResponsePublicKey(CibGatewayStub.GATEWAY_PUBLIC_KEY);
        model.setMerchantId(MERCHANT);
        return model;
    }

    /**
     * "T" plus a dashless UUID gives a 33-character number unique to each call.
     */
    private static String newOrderNo() {
        return "T" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Leaves mchId unset so the merchant comes from whichever config executes it; 100 is the fee
     * charged.
     */
    private static CibMicropayRequest micropayRequest(String outTradeNo) {
        CibMicropayRequest request = new CibMicropayRequest();
        request.setOutTradeNo(outTradeNo);
        request.setBody("goods");
        request.setTotalFee("100");
        request.setMchCreateIp("127.0.0.1");
        request.setAuthCode("134567890123456789");
        return request;
    }

    /**
     * The cast holds only while MICROPAY's response class is CibMicropayResponse.
     */
    private static CibMicropayResponse micropay(String outTradeNo) {
        return (CibMicropayResponse) client.execute(micropayRequest(outTradeNo), CibApiDefinitionEnum.MICROPAY);
    }

    /**
     * Creates an order that stays unpaid, which the close test needs.
     */
    private static CibTradeNativeRequest nativeRequest(String outTradeNo) {
        CibTradeNativeRequest request = new CibTradeNativeRequest();
        request.setOutTradeNo(outTradeNo);
        request.setBody("goods");
        request.setTotalFee("100");
        request.setMchCreateIp("127.0.0.1");
        request.setNotifyUrl("http://127.0.0.1/notify");
        return request;
    }

    /**
     * Takes a config so a test can query as another merchant or with another key.
     */
    private static CibTradeQueryResponse query(String outTradeNo, DefaultClientConfigModel configModel) {
        CibTradeQueryRequest request = new CibTradeQueryRequest();
        request.setOutTradeNo(outTradeNo);
        return (CibTradeQueryResponse) client.execute(request, CibApiDefinitionEnum.TRADE_QUERY, configModel);
    }

    /**
     * A new refund number per call makes repeated refunds on one order separate refunds against
     * the 100 total.
     */
    private static CibRefundResponse refund(String outTradeNo, String refundFee) {
        CibRefundRequest request = new CibRefundRequest();
        request.setOutTradeNo(outTradeNo);
        request.setOutRefundNo(newOrderNo());
        request.setTotalFee("100");
        request.setRefundFee(refundFee);
        request.setOpUserId("cashier");
        return (CibRefundResponse) client.execute(request, CibApiDefinitionEnum.REFUND);
    }

    private static CibTerminalInfoInputResponse terminal(String outTermId, TerminalOperationEnum operation) {
        CibTerminalInfoInputRequest request = new CibTerminalInfoInputRequest();
        request.setTermType(TerminalTypeEnum.REC_PC.getCode());
        request.setOperationFlag(operation.getCode());
        request.setOutTermId(outTermId);
        return (CibTerminalInfoInputResponse) client.execute(request, CibApiDefinitionEnum.TERMINAL_INFO_INPUT);
    }

    /**
     * Asserts exactly one match, which holds because each outTermId is fresh; page 1 of size 10 is
     * enough.
     */
    private static CibTerminalInfoResponse findTerminal(String outTermId) {
        CibTerminalInfoQueryRequest request = new CibTerminalInfoQueryRequest();
        request.setOutTermId(outTermId);
        request.setPageNum("1");
        request.setPageSize("10");
        CibTerminalInfoQueryResponse response = (CibTerminalInfoQueryResponse) client.execute(request,
                CibApiDefinitionEnum.TERMINAL_INFO_QUERY);
        assertEquals(MERCHANT, response.getMchId());
        assertEquals(1, response.getTermInfoList().size());
        return response.getTermInfoList().get(0);
    }

    @Test
    void micropayWithGoodsAndTerminalTakesTheConfigMerchant() {
        CibMicropayRequest request = micropayRequest(newOrderNo());
        // CJK text plus &, = and + characters, which carry meaning in form encoding, must reach
        // the gateway intact for status 0.
        request.setBody("咖啡 & 茶=2+1件");
        CibGoodsDetailRequest.GoodsDetail goods = new CibGoodsDetailRequest.GoodsDetail();
        goods.setGoodsId("vc1268");
        goods.setPrice("100");
        goods.setQuantity("1");
        // Nested goods and terminal objects go over the wire as JSON text inside form fields.
        request.setGoodsDetail(new CibGoodsDetailRequest());
        request.getGoodsDetail().setGoodsDetail(Collections.singletonList(goods));
        request.setTerminalInfo(new CibTerminalInfoRequest());
        request.getTerminalInfo().setTerminalType("11");

        CibMicropayResponse response = (CibMicropayResponse) client.execute(request, CibApiDefinitionEnum.MICROPAY);

        // The gateway message is the failure text if status is not 0.
        assertEquals("0", response.getStatus(), response.getMessage());
        assertEquals("0", response.getResultCode());
        assertNotNull(response.getTransactionId());
        assertEquals("100", response.getTotalFee());
        // The request had no mchId, so this shows the client wrote the config merchant into the
        // caller's request object.
        assertEquals(MERCHANT, request.getMchId());
    }

    @Test
    void tradeQueryFindsThePaidOrder() {
        String outTradeNo = newOrderNo();
        // Kept to check the query returns the same platform number.
        String transactionId = micropay(outTradeNo).getTransactionId();

        CibTradeQueryResponse response = query(outTradeNo, config);

        assertEquals("SUCCESS", response.getTradeState());
        assertEquals(transactionId, response.getTransactionId());
    }

    @Test
    void tradeCloseClosesAnUnpaidOrderAndRefusesAPaidOne() {
        String outTradeNo = newOrderNo();
        // Response ignored; only the unpaid order it creates matters.
        client.execute(nativeRequest(outTradeNo), CibApiDefinitionEnum.TRADE_NATIVE);
        CibTradeCloseRequest close = new CibTradeCloseRequest();
        close.setOutTradeNo(outTradeNo);

        // Closing the unpaid order succeeds and the query then reports CLOSED.
        assertEquals("0", client.execute(close, CibApiDefinitionEnum.TRADE_CLOSE).getResultCode());
        assertEquals("CLOSED", query(outTradeNo, config).getTradeState());

        String paid = newOrderNo();
        micropay(paid);
        // Reuses the same close request with a paid order's number.
        close.setOutTradeNo(paid);
        CibBaseResponse refused = client.execute(close, CibApiDefinitionEnum.TRADE_CLOSE);
        // A paid order cannot be closed: result "1" with ORDERPAID.
        assertEquals("1", refused.getResultCode());
        assertEquals("ORDERPAID", refused.getErrCode());
    }

    @Test
    void tradeReverseRevokesAMicropay() {
        String outTradeNo = newOrderNo();
        micropay(outTradeNo);
        CibTradeReverseRequest request = new CibTradeReverseRequest();
        request.setOutTradeNo(outTradeNo);

        // Reversing the paid micropay succeeds and the order then reads REVOKED.
        assertEquals("0", client.execute(request, CibApiDefinitionEnum.TRADE_REVERSE).getResultCode());
        assertEquals("REVOKED", query(outTradeNo, config).getTradeState());
    }

    @Test
    void refundTakesPartAndRefusesMoreThanTheRest() {
        String outTradeNo = newOrderNo();
        micropay(outTradeNo);

        // 30 of 100 refunded leaves 70.
        CibRefundResponse first = refund(outTradeNo, "30");
        assertEquals("0", first.getResultCode());
        assertNotNull(first.getRefundId());
        assertEquals("30", first.getRefundFee());

        // 71 exceeds the remaining 70 by 1, so the gateway refuses it.
        CibRefundResponse second = refund(outTradeNo, "71");
        assertEquals("1", second.getResultCode());
        assertEquals("REFUND_FEE_INVALID", second.getErrCode());
    }

    @Test
    void refundQueryListsTheRefund() {
        String outTradeNo = newOrderNo();
        micropay(outTradeNo);
        CibRefundResponse refund = refund(outTradeNo, "40");
        CibRefundQueryRequest request = new CibRefundQueryRequest();
        request.setOutTradeNo(outTradeNo);

        CibRefundQueryResponse response = (CibRefundQueryResponse) client.execute(request,
                CibApiDefinitionEnum.REFUND_QUERY);

        // Count comes back as a string.
        assertEquals("1", response.getRefundCount());
        CibRefundQueryResponse.RefundDetail detail = response.getRefundDetails().get(0);
        assertEquals(refund.getRefundId(), detail.getRefundId());
        assertEquals(refund.getOutRefundNo(), detail.getOutRefundNo());
        assertEquals("40", detail.getRefundFee());
    }

    @Test
    void terminalInputBindsAndDisables() {
        String outTermId = newOrderNo();
        CibTerminalInfoInputResponse bound = terminal(outTermId, TerminalOperationEnum.BIND);
        assertEquals("0", bound.getResultCode(), bound.getMessage());
        assertNotNull(bound.getTermId());
        // Status right after binding, compared after disabling.
        String enabled = findTerminal(outTermId).getTermStatus();

        // Disabling keeps the same terminal number.
        assertEquals(bound.getTermId(), terminal(outTermId, TerminalOperationEnum.DISABLE).getTermId());
        // Asserts only that the status changed, not what it became.
        assertNotEquals(enabled, findTerminal(outTermId).getTermStatus());
    }

    @Test
    void terminalQueryListsTheBoundTerminal() {
        String outTermId = newOrderNo();
        String termId = terminal(outTermId, TerminalOperationEnum.BIND).getTermId();

        CibTerminalInfoResponse found = findTerminal(outTermId);

        assertEquals(termId, found.getTermId());
        assertEquals(outTermId, found.getOutTermId());
    }

    @Test
    void wechatSubMerchantConfigAddThenQuery() {
        CibWechatSubMerchantConfigAddRequest add = new CibWechatSubMerchantConfigAddRequest();
        add.setJsapiPath("http://127.0.0.1/pay/");
        add.setSubAppid("wx0123456789");
        assertEquals("0", client.execute(add, CibApiDefinitionEnum.WECHAT_SUB_MERCHANT_CONFIG_ADD).getResultCode());

        CibWechatSubMerchantConfigQueryResponse response = (CibWechatSubMerchantConfigQueryResponse) client.execute(
                new CibWechatSubMerchantConfigQueryRequest(), CibApiDefinitionEnum.WECHAT_SUB_MERCHANT_CONFIG_QUERY);

        // Membership only, so entries already stored for the merchant do not fail the check.
        assertTrue(response.getJsapiPathList().contains("http://127.0.0.1/pay/"));
        assertTrue(response.getAppidConfigList().contains("wx0123456789"));
    }

    @Test
    void fileQueryThenDownloadHoldsTodaysOrder() {
        String outTradeNo = newOrderNo();
        micropay(outTradeNo);
        CibFileQueryRequest fileQuery = new CibFileQueryRequest();
        // The Asia/Shanghai date makes the bill date today's there whatever the machine's zone;
        // BASIC_ISO_DATE gives eight digits, year then month then day.
        fileQuery.setBillDate(LocalDate.now(ZoneId.of("Asia/Shanghai")).format(DateTimeFormatter.BASIC_ISO_DATE));

        CibFileQueryResponse files = (CibFileQueryResponse) client.execute(fileQuery, CibApiDefinitionEnum.FILE_QUERY);
        // The day's orders, including the one just paid, are in one file.
        assertEquals(1, files.getFileList().size());

        CibFileDownloadRequest download = new CibFileDownloadRequest();
        download.setFileName(files.getFileList().get(0));
        CibFileDownloadResponse file = (CibFileDownloadResponse) client.execute(download,
                CibApiDefinitionEnum.FILE_DOWNLOAD);
        // The downloaded content lists the order paid at the start of this test.
        assertTrue(file.getFileContent().contains(outTradeNo));
    }

    @Test
    void wechatJspayGivesTokenAndPayInfo() {
        CibWechatJspayRequest request = new CibWechatJspayRequest();
        request.setOutTradeNo(newOrderNo());
        request.setBody("goods");
        request.setTotalFee("100");
        request.setMchCreateIp("127.0.0.1");
        request.setNotifyUrl("http://127.0.0.1/notify");

        CibWechatJspayResponse response = (CibWechatJspayResponse) client.execute(request,
                CibApiDefinitionEnum.WECHAT_JSPAY);

        // Message shown if no token came back.
        assertNotNull(response.getTokenId(), response.getMessage());
        assertTrue(response.getPayInfo().contains(request.getOutTradeNo()));
    }

    @Test
    void alipayJspayGivesPayInfo() {
        CibAlipayJspayRequest request = new CibAlipayJspayRequest();
        request.setOutTradeNo(newOrderNo());
        request.setBody("goods");
        request.setTotalFee("100");
        request.setMchCreateIp("127.0.0.1");
        request.setNotifyUrl("http://127.0.0.1/notify");

        CibAlipayJspayResponse response = (CibAlipayJspayResponse) client.execute(request,
                CibApiDefinitionEnum.ALIPAY_JSPAY);

        assertTrue(response.getPayInfo().contains(request.getOutTradeNo()), response.getMessage());
    }

    @Test
    void nativeGivesCodeUrl() {
        CibTradeNativeResponse response = (CibTradeNativeResponse) client.execute(nativeRequest(newOrderNo()),
                CibApiDefinitionEnum.TRADE_NATIVE);

        // A native order returns a code URL for the payer to scan.
        assertNotNull(response.getCodeUrl(), response.getMessage());
    }

    @Test
    void responseSignatureIsCheckedUnlessVerifyResponseIsOff() {
        CibClientConfigModel otherKey = config(config.getApiParentURL());
        // The client's own public key cannot verify gateway signatures, so checking the reply
        // fails.
        otherKey.setResponsePublicKey(CibGatewayStub.CLIENT_PUBLIC_KEY);
        CibTradeQueryRequest request = new CibTradeQueryRequest();
        request.setOutTradeNo(newOrderNo());

        // The failed check surfaces as FsApiException from execute.
        assertThrows(FsApiException.class, () -> client.execute(request, CibApiDefinitionEnum.TRADE_QUERY, otherKey));
        // With checking off, the same call returns the parsed reply; the order was never paid, so
        // ORDERNOTEXIST.
        otherKey.setVerifyResponse(false);
        assertEquals("ORDERNOTEXIST",
                client.execute(request, CibApiDefinitionEnum.TRADE_QUERY, otherKey).getErrCode());
    }

    @Test
    void merchantComesFromTheGivenConfigUnlessTheRequestHasOne() {
        CibClientConfigModel otherMerchant = config(config.getApiParentURL());
        otherMerchant.setMerchantId("100580000002");
        String outTradeNo = newOrderNo();
        // The per-call config's merchant overrides the client's stored one.
        client.execute(micropayRequest(outTradeNo), CibApiDefinitionEnum.MICROPAY, otherMerchant);

        assertEquals("SUCCESS", query(outTradeNo, otherMerchant).getTradeState());
        // The same order is invisible to the shared config's merchant.
        assertEquals("ORDERNOTEXIST", query(outTradeNo, config).getErrCode());

        String ownMerchantOrder = newOrderNo();
        CibMicropayRequest request = micropayRequest(ownMerchantOrder);
        // A merchant set on the request wins over the config's merchant.
        request.setMchId("100580000002");
        client.execute(request, CibApiDefinitionEnum.MICROPAY);
        assertEquals("SUCCESS", query(ownMerchantOrder, otherMerchant).getTradeState());
    }

    @Test
    void clientRefusesAPlainConfigAndReportsAnUnreachableGateway() throws Exception {
        // The constructor rejects a config that is not a CibClientConfigModel.
        assertThrows(FsApiException.class, () -> new CibPayApiClient(new DefaultClientConfigModel()));

        int closedPort;
        // Opens then closes a loopback socket to get a port with nothing listening.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The connection failure arrives as FsApiException rather than a raw IOException.
        FsApiException failure = assertThrows(FsApiException.class, () -> client.execute(micropayRequest(newOrderNo()),
                CibApiDefinitionEnum.MICROPAY, config("http://127.0.0.1:" + closedPort)));
        // The message carries the client name from the wrapped failure.
        assertTrue(failure.getMessage().contains("兴业银行开放银行SDK"));
    }
}
