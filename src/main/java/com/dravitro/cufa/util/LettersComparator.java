/*
 * Orders A-Z index entries by their sort letter, putting "#" ahead of every other letter and "@"
 * after every other letter.
 */
package com.dravitro.cufa.util;

import com.dravitro.cufa.data.entity.AZItemEntity;
import com.dravitro.cufa.data.entity.RegionEntity;

import java.util.Comparator;

/**
 * des:对比两个字符串
 */
public class LettersComparator implements Comparator<AZItemEntity<RegionEntity.RegionBean>> {


    @Override
    public int compare(AZItemEntity<RegionEntity.RegionBean> o1, AZItemEntity<RegionEntity.RegionBean> o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // Example: o1 "@" against o2 "B" returns 1, so "@" sorts after "B". o1 "#" against any
        // other letter returns -1, so "#" sorts first.
        if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return 1;

        }else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }

    }
}
