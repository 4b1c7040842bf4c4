/*
 * Mutable, Serializable holder with the same seven String fields as MallExchangeGoodsEntity,
 * cover, create_time, mobile, name, order_id, price and state, but with a getter and a setter for
 * each.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

/**
 * With no declared serialVersionUID the runtime derives the id from this class's fields and
 * methods, so editing either makes instances serialized earlier fail to deserialize.
 */
public class MallTransferDataNewEntity implements Serializable {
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
