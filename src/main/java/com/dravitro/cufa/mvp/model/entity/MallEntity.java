/*
 * Describes one goods item with seven read-only strings: cover, exchanged_num, goods_id, name,
 * price, sponsor and stock_num.
 */
package com.dravitro.cufa.mvp.model.entity;

public class MallEntity {
    private String cover;
    private String exchanged_num;
    private String goods_id;
    private String name;
    /**
     * price, exchanged_num and stock_num are Strings, so any arithmetic or numeric comparison
     * needs parsing first, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String price;
    private String sponsor;
    private String stock_num;

    public String getCover() {
        return cover;
    }

    public String getExchanged_num() {
        return exchanged_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getStock_num() {
        return stock_num;
    }
}
