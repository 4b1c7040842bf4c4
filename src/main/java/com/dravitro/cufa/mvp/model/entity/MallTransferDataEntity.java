package com.dravitro.cufa.mvp.model.entity;

public class MallTransferDataEntity {
    private String cover;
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
}
