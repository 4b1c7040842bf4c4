/*
 * Event object carrying search content and an int item; only the content can be read back here.
 */
package com.dravitro.cufa.data.event;

public class SearchHotEvent {
    private String content;
    private int item;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItem(int item) {
        this.item = item;
    }
}
