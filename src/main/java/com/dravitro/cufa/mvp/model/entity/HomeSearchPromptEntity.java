/*
 * Wraps a list of prompt entries two levels deep: the outer entity holds a KeyListBean, which
 * holds ListBean items that each carry one key_name string.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class HomeSearchPromptEntity {
    private KeyListBean keyList;

    public KeyListBean getKeyList() {
        return keyList;
    }

    public static class KeyListBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String key_name;

            public String getKey_name() {
                return key_name;
            }

            /**
             * The only setter in this file, so key_name is the one value that can be rewritten in
             * place.
             */
            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }
        }
    }
}
