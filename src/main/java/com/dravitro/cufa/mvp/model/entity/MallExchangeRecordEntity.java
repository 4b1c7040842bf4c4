/*
 * Describes one exchange record: order_id, mobile, state and create_time strings plus a nested
 * GoodsInfoBean holding the item's cover, name, price and its own create_time.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MallExchangeRecordEntity {
    private String create_time;
    /**
     * May be null, so getGoods_info() needs a null check before its fields are read.
     */
    private GoodsInfoBean goods_info;
    private String mobile;
    private String order_id;
    private String state;

    public String getCreate_time() {
        return create_time;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getState() {
        return state;
    }

    public static class GoodsInfoBean {
        private String cover;
        /**
         * Stored apart from the outer create_time; the two are independent fields and may differ.
         */
        private String create_time;
        private String name;
        private String price;

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
