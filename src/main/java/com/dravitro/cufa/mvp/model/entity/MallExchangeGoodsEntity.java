/*
 * Holds seven read-only order strings: cover, create_time, mobile, name, order_id, price and
 * state.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives the id from the class
 * structure; changing fields or methods changes it, and instances serialized before the change
 * then fail to deserialize.
 */
public class MallExchangeGoodsEntity implements Serializable {
    private String cover;
    private String create_time;
    private String mobile;
    private String name;
    private String order_id;
    private String price;
    private String state;

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }
}
