/*
 * Checks the rules that the client's request and response handling depends on, with each test
 * standing alone and no server started. The form test builds request beans and checks the flat
 * string map that ObjectConvertUtil produces from them. The signing and verifying tests share the
 * context helper, which fixes the timestamp and nonce so the signed text is predictable, and they
 * use the fixed SM2 key pairs held by CibGatewayStub. The terminal tests call the two enums' code
 * lookups directly.
 */
package com.valratix.cibpay;

import cibgateway.CibGatewayStub;
import com.valratix.cibpay.apienum.CibApiDefinitionEnum;
import com.valratix.cibpay.component.CibApiSignHandler;
import com.valratix.cibpay.component.CibClientConfigModel;
import com.valratix.cibpay.enums.TerminalOperationEnum;
import com.valratix.cibpay.enums.TerminalTypeEnum;
import com.valratix.cibpay.request.CibGoodsDetailRequest;
import com.valratix.cibpay.request.CibMicropayRequest;
import com.valratix.cibpay.request.CibTerminalInfoInputRequest;
import com.valratix.cibpay.util.CibSignatureUtil;
import com.valratix.cibpay.util.ObjectConvertUtil;
import com.valratix.sdk.core.client.base.model.ApiRequestModel;
import com.valratix.sdk.core.client.base.model.ApiResponseModel;
import com.valratix.sdk.core.client.base.model.DefaultRequestContext;
import org.junit.jupiter.api.Test;

import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The rules the APIs rest on: form fields, request signing, response checking, SM2, terminal codes.
 */
class CibRulesTest {

    @Test
    void formFieldsAreSnakeCaseKeepJsonFieldNamesLeaveOutNullsAndNestJson() {
        CibGoodsDetailRequest.GoodsDetail goods = new CibGoodsDetailRequest.GoodsDetail();
        goods.setGoodsId("vc1268");
        goods.setGoodsName("vcc");
        goods.setPrice("2");
        goods.setQuantity("1");
        CibMicropayRequest micropay = new CibMicropayRequest();
        micropay.setOutTradeNo("A1");
        micropay.setGoodsDetail(new CibGoodsDetailRequest());
        micropay.getGoodsDetail().setGoodsDetail(Collections.singletonList(goods));

        // The nested goods list is expected as one JSON string under goods_detail, with each
        // item's fields in snake case but the wrapper's own key kept as goodsDetail. The service
        // value is expected even though the test never sets it, and the unset auth_code must be
        // left out rather than sent empty.
        Map<String, String> form = ObjectConvertUtil.objectToOrderedMap(micropay);

        assertEquals("A1", form.get("out_trade_no"));
        assertEquals("unified.trade.micropay", form.get("service"));
        assertEquals("{\"goodsDetail\":[{\"goods_id\":\"vc1268\",\"goods_name\":\"vcc\",\"price\":\"2\",\"quantity\":\"1\"}]}",
                form.get("goods_detail"));
        assertFalse(form.containsKey("auth_code"));

        // Terminal requests are expected to keep camel-case keys such as mchId and to carry no
        // charset field, unlike the micropay form, so the naming rule differs from one request
        // class to another.
        CibTerminalInfoInputRequest terminal = new CibTerminalInfoInputRequest();
        terminal.setMchId("M1");
        terminal.setTermType("01");
        Map<String, String> terminalForm = ObjectConvertUtil.objectToOrderedMap(terminal);

        assertEquals("M1", terminalForm.get("mchId"));
        assertEquals("01", terminalForm.get("termType"));
        assertFalse(terminalForm.containsKey("mch_id"));
        assertFalse(terminalForm.containsKey("charset"));
    }

    /**
     * Puts Timestamp and Nonce into extendParams and fixes the API to TRADE_QUERY, so the text the
     * signer builds is reproducible and the test can write it out by hand. Each call makes a fresh
     * context around the given config.
     */
    private static DefaultRequestContext context(CibClientConfigModel config) {
        DefaultRequestContext context = new DefaultRequestContext();
        context.setApiClientConfig(config);
        context.setIApiDefinition(CibApiDefinitionEnum.TRADE_QUERY);
        context.setExtendParams(new HashMap<>());
        context.getExtendParams().put("Timestamp", "20260101120000");
        context.getExtendParams().put("Nonce", "abc");
        return context;
    }

    @Test
    void signCoversKeyTimestampNonceMethodUriAndFieldsInKeyOrder() {
        CibClientConfigModel config = new CibClientConfigModel();
        config.setKeyId(CibGatewayStub.KEY_ID);
        config.setPrivateKey(CibGatewayStub.CLIENT_PRIVATE_KEY);
        ApiRequestModel request = new ApiRequestModel();
        request.setRequestForm(new LinkedHashMap<>());
        request.getRequestForm().put("service", "unified.trade.query");
        request.getRequestForm().put("out_trade_no", "A1");
        request.getRequestForm().put("mch_id", "M1");

        String signature = new CibApiSignHandler().sign(request, context(config));

        // The expected text joins key id, timestamp, nonce, method and the TRADE_QUERY path with
        // &, then adds the fields sorted by key (mch_id, out_trade_no, service), even though they
        // were put in as service, out_trade_no, mch_id.
        String expected = CibGatewayStub.KEY_ID + "&20260101120000&abc&POST"
                + "&/api/payment/wholeNetworkAcquiring/new/unifiedTradeQuery"
                + "&mch_id=M1&out_trade_no=A1&service=unified.trade.query";
        // SM2 signing uses a random value, so two signatures of the same text differ. The test
        // therefore verifies the signature with the client public key instead of comparing it with
        // a fixed string.
        assertTrue(CibSignatureUtil.verifyBySm2(expected.getBytes(UTF_8), signature, CibGatewayStub.CLIENT_PUBLIC_KEY));
    }

    @Test
    void verifySignIsFalseWithoutASignatureHeaderAndTrueWhenVerificationIsOff() {
        CibClientConfigModel config = new CibClientConfigModel();
        config.setResponsePublicKey(CibGatewayStub.GATEWAY_PUBLIC_KEY);
        ApiResponseModel response = new ApiResponseModel();
        response.setResponseBody("{}");
        response.setResponseHead(new HashMap<>());
        response.getResponseHead().put("Timestamp", "20260101120000");
        response.getResponseHead().put("Nonce", "abc");
        CibApiSignHandler handler = new CibApiSignHandler();

        // No Signature header is set, so verification must fail even with a response public key
        // configured. With verifyResponse switched off, the same response must be accepted
        // unchecked.
        assertFalse(handler.verifySign(response, new ApiRequestModel(), context(config)));
        config.setVerifyResponse(false);
        assertTrue(handler.verifySign(response, new ApiRequestModel(), context(config)));
    }

    @Test
    void sm2SignatureIsRawRAndSAndFailsOnAlteredContent() throws Exception {
        String signature = CibSignatureUtil.signBySm2("total_fee=100", CibGatewayStub.CLIENT_PRIVATE_KEY);

        // 64 bytes means r and s of 32 bytes each, with no DER wrapping. Changing one character of
        // the signed text must make verification fail.
        assertEquals(64, Base64.getDecoder().decode(signature).length);
        assertTrue(CibSignatureUtil.verifyBySm2("total_fee=100".getBytes(UTF_8), signature,
                CibGatewayStub.CLIENT_PUBLIC_KEY));
        assertFalse(CibSignatureUtil.verifyBySm2("total_fee=101".getBytes(UTF_8), signature,
                CibGatewayStub.CLIENT_PUBLIC_KEY));
    }

    @Test
    void terminalCodesMatchExactly() {
        // Codes are matched as exact strings: 01 is a terminal type but 1 is not, and operation 3
        // is found while 03 is not. No code is padded or parsed as a number, and an unknown code
        // or null gives null.
        assertEquals(TerminalTypeEnum.REC_PC, TerminalTypeEnum.getByCode("01"));
        assertNull(TerminalTypeEnum.getByCode("1"));
        assertNull(TerminalTypeEnum.getByCode(null));
        assertEquals(TerminalOperationEnum.DISABLE, TerminalOperationEnum.getByCode("3"));
        assertNull(TerminalOperationEnum.getByCode("03"));
        assertNull(TerminalOperationEnum.getByCode("4"));
    }
}
