/*
 * Holds one page of feedback history: the page number and a list of entries, each with its add
 * time, content, response text and an int status that reads 0 when none was stored.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class FeedBackHistoryEntity {
    private List<FeedbackListBean> feedback_list;
    private int page;

    public List<FeedbackListBean> getFeedback_list() {
        return feedback_list;
    }

    public int getPage() {
        return page;
    }

    public static class FeedbackListBean {
        private String add_time;
        private String content;
        private String response;
        private int status;

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public String getResponse() {
            return response;
        }

        public int getStatus() {
            return status;
        }
    }
}
