/*
 * LitePal-persisted search history row with a title and a title id; only the title can be read
 * back through this class.
 */
package com.dravitro.cufa.data.datasupport;

import org.litepal.crud.LitePalSupport;

public class NewSearchHistoryEntity extends LitePalSupport {
    private String title;
    private String title_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }
}
