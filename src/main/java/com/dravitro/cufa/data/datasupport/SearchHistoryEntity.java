/*
 * LitePal-persisted search history row storing just the title text; persistence calls come from
 * LitePalSupport.
 */
package com.dravitro.cufa.data.datasupport;

import org.litepal.crud.LitePalSupport;

public class SearchHistoryEntity extends LitePalSupport {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
