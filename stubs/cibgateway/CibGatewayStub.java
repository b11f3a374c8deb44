/*
 * A stand-in for CIB's (兴业银行) whole-network acquiring gateway, for this library's tests and
 * example only; it is not the bank's gateway. It was written from this library's callers (the
 * request classes, CibApiSignHandler, CibFormHttpRequestHandler and the response classes), not
 * from any published gateway. It listens on 127.0.0.1, checks each request's SM3withSM2
 * signature, keeps orders, refunds, terminals and sub-merchant configs in memory, and signs
 * every answer the way CibApiSignHandler.verifySign checks it.
 */
package cibgateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valratix.cibpay.enums.TerminalOperationEnum;
import com.valratix.cibpay.enums.TerminalTypeEnum;
import com.valratix.cibpay.util.CibSignatureUtil;
import org.bouncycastle.crypto.CryptoException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 兴业银行网关替身（仅供测试与示例）
 */
public class CibGatewayStub {

    /** 请求方密钥编号 */
    public static final String KEY_ID = "stubkey01";

    /** 请求方SM2私钥 */
    public static final String CLIENT_PRIVATE_KEY = "Iyb23PXoo0Uvk+Yvat4Am1MXZxeDkE95/uESuOLJ/LI=";

    /** 请求方SM2公钥 */
    public static final String CLIENT_PUBLIC_KEY =
            "BPnLtu51s8Y9XrtBeOXzycPyb8P4jdfMofMo24cIJTIMmuyeIT1u6rPUeyiUBaJi0kWzwnzWChyPBOS5YXdy0aI=";

    /** 网关SM2私钥 */
    public static final String GATEWAY_PRIVATE_KEY = "MLz3XDmFKw/pMnoYnwGCUF+GGHxRK9IPGgsFwossFvc=";

    /** 网关SM2公钥 */
    public static final String GATEWAY_PUBLIC_KEY =
            "BD/+Baq0Tv4ysfYhJBBYfl50pwThVF9dutciJi2Gqnh8NpqufDFNAYASFaYwe22fWwgZlJ8sVJBLxtFYcPAQh5U=";

    private static final String PREFIX = "/api/payment/wholeNetworkAcquiring/new/";

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /** 商户号 -> 商户订单号 -> 订单（含退款列表） */
    private final Map<String, Map<String, JSONObject>> orders = new HashMap<>();

    /** 商户号 -> 外部终端号 -> 终端 */
    private final Map<String, Map<String, JSONObject>> terminals = new HashMap<>();

    /** 商户号 -> 微信子商户配置 */
    private final Map<String, JSONObject> subMerchantConfigs = new HashMap<>();

    private long sequence;

    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = new CibGatewayStub().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("CIB gateway stand-in listening at http://127.0.0.1:" + port);
    }

    /**
     * Starts on 127.0.0.1; port 0 picks a free one. Requests are served one at a time.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PREFIX, this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            Map<String, String> form = new TreeMap<>();
            for (String pair : read(exchange.getRequestBody()).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String path = exchange.getRequestURI().getPath();
            checkSignature(exchange.getRequestHeaders().getFirst("Authorization"), path, form);
            answer = serve(path.substring(PREFIX.length()), form);
            answer.put("status", "0");
            answer.put("result_code", "0");
        } catch (Refusal refusal) {
            answer = new JSONObject(true);
            answer.put("status", refusal.code == null ? "1" : "0");
            if (refusal.code == null) {
                answer.put("message", refusal.getMessage());
            } else {
                answer.put("result_code", "1");
                answer.put("err_code", refusal.code);
                answer.put("err_msg", refusal.getMessage());
            }
        }
        String body = answer.toJSONString();
        String timestamp = now();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        try {
            exchange.getResponseHeaders().set("Signature",
                    CibSignatureUtil.signBySm2(timestamp + nonce + body, GATEWAY_PRIVATE_KEY));
        } catch (CryptoException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Timestamp", timestamp);
        exchange.getResponseHeaders().set("Nonce", nonce);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        byte[] bytes = body.getBytes(UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Authorization is "Basic " + Base64(keyId_timestamp_nonce:signature); the signature covers
     * keyId&timestamp&nonce&POST&uri and then &key=value for each field in ascending key order.
     */
    private static void checkSignature(String authorization, String uri, Map<String, String> form) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            throw new Refusal(null, "Authorization missing");
        }
        String credentials = new String(Base64.getDecoder().decode(authorization.substring(6)), UTF_8);
        int colon = credentials.indexOf(':');
        String[] user = credentials.substring(0, Math.max(colon, 0)).split("_");
        if (user.length != 3 || !KEY_ID.equals(user[0])) {
            throw new Refusal(null, "unknown key id");
        }
        StringBuilder content = new StringBuilder(KEY_ID).append('&').append(user[1]).append('&')
                .append(user[2]).append("&POST&").append(uri);
        for (Map.Entry<String, String> field : form.entrySet()) {
            content.append('&').append(field.getKey()).append('=').append(field.getValue());
        }
        if (!CibSignatureUtil.verifyBySm2(content.toString().getBytes(UTF_8), credentials.substring(colon + 1),
                CLIENT_PUBLIC_KEY)) {
            throw new Refusal(null, "signature invalid");
        }
    }

    private JSONObject serve(String api, Map<String, String> form) {
        String mchId = form.containsKey("mchId") ? form.get("mchId") : required(form, "mch_id");
        Map<String, JSONObject> merchantOrders = orders.computeIfAbsent(mchId, k -> new LinkedHashMap<>());
        JSONObject answer = new JSONObject(true);
        switch (api) {
            case "unifiedPayment": {
                required(form, "out_trade_no", "body", "total_fee", "mch_create_ip", "auth_code");
                String authCode = form.get("auth_code");
                String tradeType = authCode.matches("1[0-5]\\d+") ? "pay.weixin.micropay"
                        : authCode.matches("(2[5-9]|30)\\d+") ? "pay.alipay.micropay" : null;
                if (tradeType == null) {
                    throw new Refusal("AUTH_CODE_INVALID", "auth code is not a known payment code");
                }
                answer = pick(newOrder(merchantOrders, form, tradeType, "SUCCESS"),
                        "transaction_id", "out_trade_no", "trade_type", "total_fee", "time_end");
                answer.put("pay_result", "0");
                answer.put("need_query", "N");
                return answer;
            }
            case "unifiedTradeNative":
            case "payWechatJspay":
            case "payAlipayJspay": {
                required(form, "out_trade_no", "body", "total_fee", "mch_create_ip", "notify_url");
                String tradeType = api.equals("unifiedTradeNative") ? "pay.weixin.native"
                        : api.equals("payWechatJspay") ? "pay.weixin.jspay" : "pay.alipay.jspay";
                JSONObject order = newOrder(merchantOrders, form, tradeType, "NOTPAY");
                String payUrl = "cibstub://pay/" + order.getString("transaction_id");
                String payInfo = pick(order, "out_trade_no", "transaction_id", "total_fee").toJSONString();
                if (tradeType.equals("pay.weixin.native")) {
                    answer.put("code_url", payUrl);
                    answer.put("code_img_url", payUrl + ".png");
                } else if (tradeType.equals("pay.weixin.jspay")) {
                    answer.put("token_id", UUID.randomUUID().toString().replace("-", ""));
                    answer.put("pay_info", payInfo);
                } else {
                    answer.put("pay_info", payInfo);
                    answer.put("pay_url", payUrl);
                }
                return answer;
            }
            case "unifiedTradeQuery":
                return pick(findOrder(merchantOrders, form),
                        "trade_state", "trade_type", "transaction_id", "out_trade_no", "total_fee", "time_end");
            case "unifiedTradeClose": {
                JSONObject order = findOrder(merchantOrders, form);
                String state = order.getString("trade_state");
                if (!state.equals("NOTPAY")) {
                    throw new Refusal(isPaid(state) ? "ORDERPAID" : "ORDERCLOSED", "order is " + state);
                }
                order.put("trade_state", "CLOSED");
                return answer;
            }
            case "unifiedMicropayReverse": {
                JSONObject order = findOrder(merchantOrders, form);
                String state = order.getString("trade_state");
                if (!state.equals("SUCCESS") && !state.equals("NOTPAY")) {
                    throw new Refusal("REVERSE_NOT_ALLOWED", "an order that is " + state + " cannot be reversed");
                }
                order.put("trade_state", "REVOKED");
                return answer;
            }
            case "unifiedTradeRefund":
                return refund(merchantOrders, form);
            case "unifiedTradeRefundQuery": {
                JSONObject order = findOrder(merchantOrders, form);
                JSONArray details = new JSONArray();
                for (Object refund : order.getJSONArray("refunds")) {
                    if (matches(form, (JSONObject) refund, "out_refund_no", "refund_id")) {
                        details.add(refund);
                    }
                }
                answer = pick(order, "transaction_id", "out_trade_no", "trade_type");
                answer.put("refund_count", String.valueOf(details.size()));
                answer.put("refundDetails", details);
                return answer;
            }
            case "terminalInfoInput":
                return terminalInput(mchId, form);
            case "termInfoQuery": {
                List<JSONObject> matched = new ArrayList<>();
                for (JSONObject terminal : terminals.computeIfAbsent(mchId, k -> new LinkedHashMap<>()).values()) {
                    if (matches(form, terminal, "termId", "outTermId")) {
                        matched.add(terminal);
                    }
                }
                long pageSize = positive(form, "pageSize", 10);
                long from = Math.min((positive(form, "pageNum", 1) - 1) * pageSize, matched.size());
                answer.put("mchId", mchId);
                answer.put("termInfoList", matched.subList((int) from, (int) Math.min(from + pageSize, matched.size())));
                return answer;
            }
            case "wechatSubMerchantConfigAdd": {
                if (form.get("jsapi_path") == null && form.get("sub_appid") == null) {
                    throw new Refusal(null, "jsapi_path or sub_appid required");
                }
                JSONObject config = subMerchantConfig(mchId);
                addNew(config.getJSONArray("jsapi_path_list"), form.get("jsapi_path"));
                addNew(config.getJSONArray("appid_config_list"), form.get("sub_appid"));
                return answer;
            }
            case "wechatSubMerchantConfigQuery":
                return pick(subMerchantConfig(mchId), "jsapi_path_list", "appid_config_list");
            case "queryFileList": {
                String billDate = required(form, "bill_date");
                JSONArray files = new JSONArray();
                for (JSONObject order : merchantOrders.values()) {
                    if (billDate.equals(order.getString("bill_date"))) {
                        files.add(tradeFileName(mchId, billDate));
                        break;
                    }
                }
                answer.put("file_list", files);
                return answer;
            }
            case "fileDownload": {
                String fileName = required(form, "file_name");
                StringBuilder content = new StringBuilder();
                for (JSONObject order : merchantOrders.values()) {
                    if (fileName.equals(tradeFileName(mchId, order.getString("bill_date")))) {
                        content.append(String.join(",", order.getString("out_trade_no"),
                                order.getString("transaction_id"), order.getString("trade_type"),
                                order.getString("trade_state"), order.getString("total_fee"))).append('\n');
                    }
                }
                if (content.length() == 0) {
                    throw new Refusal("FILE_NOT_EXIST", "no file named " + fileName);
                }
                answer.put("file_name", fileName);
                answer.put("file_content", content.toString());
                return answer;
            }
            default:
                throw new Refusal(null, "unknown api " + api);
        }
    }

    private JSONObject refund(Map<String, JSONObject> merchantOrders, Map<String, String> form) {
        required(form, "out_refund_no", "total_fee", "refund_fee", "op_user_id");
        JSONObject order = findOrder(merchantOrders, form);
        if (!isPaid(order.getString("trade_state"))) {
            throw new Refusal("ORDER_STATE_INVALID", "order is " + order.getString("trade_state"));
        }
        long totalFee = order.getLongValue("total_fee");
        if (positive(form, "total_fee", 0) != totalFee) {
            throw new Refusal("TOTAL_FEE_MISMATCH", "total_fee does not match the order");
        }
        long refundedWithThis = positive(form, "refund_fee", 0);
        JSONArray refunds = order.getJSONArray("refunds");
        for (Object refund : refunds) {
            refundedWithThis += ((JSONObject) refund).getLongValue("refund_fee");
        }
        if (refundedWithThis > totalFee) {
            throw new Refusal("REFUND_FEE_INVALID", "refunds would exceed the order's total_fee");
        }
        JSONObject refund = new JSONObject(true);
        refund.put("out_refund_no", form.get("out_refund_no"));
        refund.put("refund_id", "R" + newId());
        refund.put("refund_channel", "ORIGINAL");
        refund.put("refund_fee", form.get("refund_fee"));
        refund.put("refund_status", "SUCCESS");
        refund.put("refund_time", now());
        refunds.add(refund);
        order.put("trade_state", "REFUND");
        JSONObject answer = pick(order, "transaction_id", "out_trade_no");
        answer.putAll(pick(refund, "out_refund_no", "refund_id", "refund_channel", "refund_fee"));
        return answer;
    }

    private JSONObject terminalInput(String mchId, Map<String, String> form) {
        required(form, "termType", "operationFlag", "outTermId");
        if (TerminalTypeEnum.getByCode(form.get("termType")) == null) {
            throw new Refusal(null, "termType invalid");
        }
        TerminalOperationEnum operation = TerminalOperationEnum.getByCode(form.get("operationFlag"));
        if (operation == null) {
            throw new Refusal(null, "operationFlag invalid");
        }
        Map<String, JSONObject> merchantTerminals = terminals.computeIfAbsent(mchId, k -> new LinkedHashMap<>());
        String outTermId = form.get("outTermId");
        JSONObject terminal = merchantTerminals.get(outTermId);
        if (operation == TerminalOperationEnum.BIND) {
            if (terminal != null) {
                throw new Refusal("TERMINAL_EXISTS", "terminal " + outTermId + " is bound already");
            }
            terminal = new JSONObject(true);
            terminal.put("termId", "T" + newId());
            terminal.put("outTermId", outTermId);
            terminal.put("termType", form.get("termType"));
            terminal.put("termStatus", "1");
            merchantTerminals.put(outTermId, terminal);
        } else if (terminal == null) {
            throw new Refusal("TERMINAL_NOT_EXIST", "terminal " + outTermId + " is not bound");
        } else if (operation == TerminalOperationEnum.UNBIND) {
            merchantTerminals.remove(outTermId);
        } else {
            terminal.put("termStatus", operation == TerminalOperationEnum.ENABLE ? "1" : "0");
        }
        JSONObject answer = pick(terminal, "termId", "outTermId");
        answer.put("mchId", mchId);
        return answer;
    }

    private JSONObject newOrder(Map<String, JSONObject> merchantOrders, Map<String, String> form,
                                String tradeType, String state) {
        String outTradeNo = form.get("out_trade_no");
        if (merchantOrders.containsKey(outTradeNo)) {
            throw new Refusal("ORDER_EXISTS", "out_trade_no " + outTradeNo + " is used already");
        }
        String now = now();
        JSONObject order = new JSONObject(true);
        order.put("out_trade_no", outTradeNo);
        order.put("transaction_id", newId());
        order.put("trade_type", tradeType);
        order.put("trade_state", state);
        order.put("total_fee", String.valueOf(positive(form, "total_fee", 0)));
        order.put("time_end", state.equals("SUCCESS") ? now : null);
        order.put("bill_date", now.substring(0, 8));
        order.put("refunds", new JSONArray());
        merchantOrders.put(outTradeNo, order);
        return order;
    }

    private static JSONObject findOrder(Map<String, JSONObject> merchantOrders, Map<String, String> form) {
        if (form.get("out_trade_no") == null && form.get("transaction_id") == null) {
            throw new Refusal(null, "out_trade_no or transaction_id required");
        }
        for (JSONObject order : merchantOrders.values()) {
            if (matches(form, order, "out_trade_no", "transaction_id")) {
                return order;
            }
        }
        throw new Refusal("ORDERNOTEXIST", "order does not exist");
    }

    private JSONObject subMerchantConfig(String mchId) {
        return subMerchantConfigs.computeIfAbsent(mchId, k -> {
            JSONObject config = new JSONObject(true);
            config.put("jsapi_path_list", new JSONArray());
            config.put("appid_config_list", new JSONArray());
            return config;
        });
    }

    private String newId() {
        return now() + String.format("%06d", ++sequence);
    }

    private static String now() {
        return ZonedDateTime.now(ZONE).format(TIME);
    }

    private static String tradeFileName(String mchId, String billDate) {
        return mchId + "_" + billDate + "_trade.csv";
    }

    private static boolean isPaid(String state) {
        return state.equals("SUCCESS") || state.equals("REFUND");
    }

    /** Whether the record holds each of the keys that the form gives. */
    private static boolean matches(Map<String, String> form, JSONObject record, String... keys) {
        for (String key : keys) {
            if (form.get(key) != null && !form.get(key).equals(record.getString(key))) {
                return false;
            }
        }
        return true;
    }

    private static String required(Map<String, String> form, String... keys) {
        for (String key : keys) {
            if (form.get(key) == null || form.get(key).isEmpty()) {
                throw new Refusal(null, key + " required");
            }
        }
        return form.get(keys[0]);
    }

    /** A whole number above zero; fallback is used when the field is absent and fallback is above zero. */
    private static long positive(Map<String, String> form, String key, long fallback) {
        if (form.get(key) == null && fallback > 0) {
            return fallback;
        }
        try {
            long number = Long.parseLong(form.get(key));
            if (number > 0) {
                return number;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Refusal(null, key + " invalid");
    }

    private static void addNew(JSONArray list, String value) {
        if (value != null && !list.contains(value)) {
            list.add(value);
        }
    }

    private static JSONObject pick(JSONObject source, String... keys) {
        JSONObject result = new JSONObject(true);
        for (String key : keys) {
            if (source.get(key) != null) {
                result.put(key, source.get(key));
            }
        }
        return result;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), UTF_8);
    }

    /** A refusal: code null answers status 1 (request rejected), else result_code 1 with err_code. */
    private static final class Refusal extends RuntimeException {

        private final String code;

        Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
