/*
 * Event object carrying the search text for a home search list; it is null until setSearchContent
 * is called.
 */
package com.dravitro.cufa.data.event;

public class HomeSearvhVoidListEvent {
    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
