/*
 * Event object with the same three fields as SearchPromptContentEvent, namely search content, an
 * int item and a list of prompt entries; only content is readable.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.model.entity.HomeSearchPromptEntity;
import java.util.List;

public class SearchPromptEvent {
    private String content;
    private int item;
    private List<HomeSearchPromptEntity.KeyListBean.ListBean> listBean;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItem(int item) {
        this.item = item;
    }

    /**
     * Keeps the passed list by reference; a null argument leaves the field null.
     */
    public void setListBean(List<HomeSearchPromptEntity.KeyListBean.ListBean> listBean) {
        this.listBean = listBean;
    }
}
