/*
 * Holds one page of a paged video list: the page number, a flag telling whether more pages follow,
 * a size count and the VideoEntity items, with plain accessors only.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HistoryEntity implements Serializable{
      private int page;
      /**
       * A fresh instance has is_more false and page and size_num 0. The boolean's getter is named
       * isIs_more, following the accessor naming rule for booleans.
       */
      private boolean is_more;
      private int size_num;

      /**
       * The list is null until set, and the getter returns the stored reference rather than a
       * copy.
       */
      private List<VideoEntity> list;

   public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isIs_more() {
        return is_more;
    }

    public void setIs_more(boolean is_more) {
        this.is_more = is_more;
    }

    public int getSize_num() {
        return size_num;
    }

    public void setSize_num(int size_num) {
        this.size_num = size_num;
    }

    public List<VideoEntity> getList() {
        return list;
    }

    public void setList(List<VideoEntity> list) {
        this.list = list;
    }


}
