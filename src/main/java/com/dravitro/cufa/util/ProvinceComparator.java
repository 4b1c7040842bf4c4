/*
 * Orders ProvinceEntity items by their type string: equal types tie, "#" goes before everything
 * and "@" after everything, and the rest compare lexicographically, e.g. "#" < "B" < "Z" < "@".
 */
package com.dravitro.cufa.util;

import com.dravitro.cufa.mvp.model.entity.ProvinceEntity;

import java.util.Comparator;

public class ProvinceComparator implements Comparator<ProvinceEntity> {
    @Override
    public int compare(ProvinceEntity itemA, ProvinceEntity itemB) {
        //“#”排在最前，“@”排在最后，其余按首字母比较
        if (itemA.getType().equals(itemB.getType())) {
            return 0;
        } else if (itemA.getType().equals("@") || itemB.getType().equals("#")) {
            return 1;
        } else if (itemA.getType().equals("#") || itemB.getType().equals("@")) {
            return -1;
        } else {
            return itemA.getType().compareTo(itemB.getType());
        }
    }
}
