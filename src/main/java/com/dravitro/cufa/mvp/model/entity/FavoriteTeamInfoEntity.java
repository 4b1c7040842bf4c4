/*
 * Holds team information as a list of sections: each InfoBean has a title, an int type and rows of
 * ArrayBean, and each row pairs a left and a right string.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class FavoriteTeamInfoEntity {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<ArrayBean> array;
        private String title;
        private int type;

        public List<ArrayBean> getArray() {
            return array;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public static class ArrayBean {
            private String left;
            /**
             * The only field in the file with a setter; it starts false and is changed in place on
             * the row.
             */
            private boolean open;
            private String right;

            public String getLeft() {
                return left;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public String getRight() {
                return right;
            }
        }
    }
}
