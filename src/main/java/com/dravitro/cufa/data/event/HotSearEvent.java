/*
 * Wraps one SearchHotEntity as its only data, null until setData is called.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.SearchHotEntity;

public class HotSearEvent {
    private SearchHotEntity data;

    public SearchHotEntity getData() {
        return data;
    }

    public void setData(SearchHotEntity data) {
        this.data = data;
    }
}
