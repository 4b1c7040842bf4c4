/*
 * Wraps a list of tags, each holding only a name String; no code here assigns either value.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SearchTopicListEntity {
    private List<TagListBean> tag_list;

    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    public static class TagListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
