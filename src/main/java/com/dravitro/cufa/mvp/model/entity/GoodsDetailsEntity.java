/*
 * Holds one goods item: name, cover, price, and stock and exchanged counts, all as strings, so
 * checking stock against a quantity needs a parse first.
 */
package com.dravitro.cufa.mvp.model.entity;

public class GoodsDetailsEntity {
    private String cover;
    private String exchanged_num;
    private String name;
    private String price;
    private String stock_num;

    public String getCover() {
        return cover;
    }

    public String getExchanged_num() {
        return exchanged_num;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStock_num() {
        return stock_num;
    }
}
