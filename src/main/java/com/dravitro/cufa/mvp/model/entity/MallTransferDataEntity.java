/*
 * Mutable, Serializable holder for four strings, cover, goodsId, name and price, each with a
 * setter and a getter.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;

public class MallTransferDataEntity implements Serializable {
    private String cover;
    /**
     * Named in camelCase as goodsId, unlike goods_id in MallEntity, so copying between the two has
     * to map the name by hand.
     */
    private String goodsId;
    private String name;
    private String price;

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
