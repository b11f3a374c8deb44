/*
 * Turns a request object into ordered string form fields. It serializes once with snake-case
 * naming and reparses into an ordered JSONObject.
 */
package com.valratix.cibpay.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求对象转换工具
 */
public final class ObjectConvertUtil {

    /** 下划线命名的序列化配置 */
    private static final SerializeConfig SNAKE_CASE_CONFIG = new SerializeConfig();

    static {
        // Renames fields such as outTradeNo to out_trade_no unless @JSONField gives a name.
        SNAKE_CASE_CONFIG.propertyNamingStrategy = PropertyNamingStrategy.SnakeCase;
    }

    private ObjectConvertUtil() {
    }

    /**
     * 将请求对象转为网关表单字段：下划线命名，@JSONField指定的名称保持原样，空值不输出，嵌套对象转为JSON文本
     */
    public static Map<String, String> objectToOrderedMap(Object object) {
        // Serializing then reparsing with OrderedField keeps fields in declared order; fastjson
        // drops null fields by default.
        JSONObject json = JSON.parseObject(JSON.toJSONString(object, SNAKE_CASE_CONFIG), Feature.OrderedField);
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            Object value = entry.getValue();
            // Strings pass through unchanged; anything else, such as a nested goods detail object,
            // becomes its JSON text.
            result.put(entry.getKey(), value instanceof String ? (String) value : JSON.toJSONString(value));
        }
        return result;
    }
}
