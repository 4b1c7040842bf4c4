/*
 * Describes one named list with an int image, a list name, a list of MainBean items and an int
 * type. Every field has a getter and a setter, and setMain stores the given list itself, so later
 * changes to that list show through getMain.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class DialogRefereesListEntity {
    public static class DataListBean {
        private int image;
        private String listname;
        private List<MainBean> main;
        private int type;

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getListname() {
            return listname;
        }

        public void setListname(String listname) {
            this.listname = listname;
        }

        public List<MainBean> getMain() {
            return main;
        }

        public void setMain(List<MainBean> main) {
            this.main = main;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
