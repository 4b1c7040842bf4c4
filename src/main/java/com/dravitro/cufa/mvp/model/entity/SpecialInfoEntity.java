/*
 * Topic detail response: a SpecialEntity with the topic itself, a topic_type String, and a list of
 * child topics, each just a title and a topic_id. The getters hand back the stored objects
 * directly, so changes made through them affect this instance.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

/**
 * 描述：专题详情
 */
public class SpecialInfoEntity {
    private SpecialEntity specialInfo;
    private List<SpecialChildrenInfoBean> specialChildrenInfo;
    private String topic_type;

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public SpecialEntity getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(SpecialEntity specialInfo) {
        this.specialInfo = specialInfo;
    }

    public List<SpecialChildrenInfoBean> getSpecialChildrenInfo() {
        return specialChildrenInfo;
    }

    public void setSpecialChildrenInfo(List<SpecialChildrenInfoBean> specialChildrenInfo) {
        this.specialChildrenInfo = specialChildrenInfo;
    }


    /**
     * Static nested, so it can be built on its own without an enclosing SpecialInfoEntity.
     */
    public static class SpecialChildrenInfoBean {
        private String title;
        private String topic_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }
    }
}
