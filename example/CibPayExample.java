/*
 * Runs one payment lifecycle against the gateway at the address in args[0]: a payment-code charge,
 * a query of that order, a partial refund and a refund query. One CibPayApiClient sends all four
 * requests in order. It is built from a config holding CibGatewayStub's key id and key constants
 * and a merchant id. Each later step reuses the order number made at the start, so it must run
 * after the charge.
 */
import cibgateway.CibGatewayStub;
import com.alibaba.fastjson.JSON;
import com.valratix.cibpay.CibPayApiClient;
import com.valratix.cibpay.apienum.CibApiDefinitionEnum;
import com.valratix.cibpay.component.CibClientConfigModel;
import com.valratix.cibpay.request.CibMicropayRequest;
import com.valratix.cibpay.request.CibRefundQueryRequest;
import com.valratix.cibpay.request.CibRefundRequest;
import com.valratix.cibpay.request.CibTradeQueryRequest;
import com.valratix.cibpay.response.CibBaseResponse;

/**
 * 示例：付款码支付、订单查询、退款、退款查询。
 * 运行于网关替身 cibgateway.CibGatewayStub 之上，args[0] 为其地址，如 http://127.0.0.1:8089
 */
public class CibPayExample {

    public static void main(String[] args) {
        CibClientConfigModel config = new CibClientConfigModel();
        // args[0] is required, so running with no arguments fails here with an index error.
        config.setApiParentURL(args[0]);
        config.setKeyId(CibGatewayStub.KEY_ID);
        config.setPrivateKey(CibGatewayStub.CLIENT_PRIVATE_KEY);
        config.setResponsePublicKey(CibGatewayStub.GATEWAY_PUBLIC_KEY);
        config.setMerchantId("100580000001");
        CibPayApiClient client = new CibPayApiClient(config);
        // The millisecond clock keeps order numbers distinct across runs, so a repeated run does
        // not reuse an order the gateway already holds.
        String outTradeNo = "EX" + System.currentTimeMillis();

        CibMicropayRequest micropay = new CibMicropayRequest();
        micropay.setOutTradeNo(outTradeNo);
        micropay.setBody("示例商品");
        micropay.setTotalFee("100");
        micropay.setMchCreateIp("127.0.0.1");
        micropay.setAuthCode("134567890123456789");
        print("micropay", client.execute(micropay, CibApiDefinitionEnum.MICROPAY));

        CibTradeQueryRequest query = new CibTradeQueryRequest();
        query.setOutTradeNo(outTradeNo);
        print("trade query", client.execute(query, CibApiDefinitionEnum.TRADE_QUERY));

        CibRefundRequest refund = new CibRefundRequest();
        refund.setOutTradeNo(outTradeNo);
        // Derives the refund number from the order number, e.g. "EX…" plus "R1".
        refund.setOutRefundNo(outTradeNo + "R1");
        refund.setTotalFee("100");
        // Refunds 30 of the 100 charged, leaving 70 refundable.
        refund.setRefundFee("30");
        refund.setOpUserId("cashier01");
        print("refund", client.execute(refund, CibApiDefinitionEnum.REFUND));

        CibRefundQueryRequest refundQuery = new CibRefundQueryRequest();
        refundQuery.setOutTradeNo(outTradeNo);
        print("refund query", client.execute(refundQuery, CibApiDefinitionEnum.REFUND_QUERY));
    }

    private static void print(String name, CibBaseResponse response) {
        // Prints each response as fastjson text, whatever its concrete response class.
        System.out.println(name + ": " + JSON.toJSONString(response));
    }
}
