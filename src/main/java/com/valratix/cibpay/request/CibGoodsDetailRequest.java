package com.valratix.cibpay.request;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

/**
 * 商品详细列表
 */
@Data
public class CibGoodsDetailRequest {

    /**
     * 商品明细
     */
    @JSONField(name = "goodsDetail")
    private List<GoodsDetail> goodsDetail;

    /**
     * 单个商品
     */
    @Data
    public static class GoodsDetail {

        /**
         * 商品编号
         */
        private String goodsId;

        /**
         * 商品名称
         */
        private String goodsName;

        /**
         * 商品单价，以分为单位
         */
        private String price;

        /**
         * 商品数量
         */
        private String quantity;
    }
}
