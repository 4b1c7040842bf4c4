/*
 * LitePal-persisted record holding one ad URL; LitePalSupport supplies the save, update and delete
 * calls.
 */
package com.dravitro.cufa.data.datasupport;

import org.litepal.crud.LitePalSupport;

public class HomeAdEntity extends LitePalSupport {
    private String ad_url;

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }
}
