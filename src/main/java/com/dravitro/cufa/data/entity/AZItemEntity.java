/*
 * Wraps one value of any type T together with a sort-letter string; both start null and are set
 * independently.
 */
package com.dravitro.cufa.data.entity;

public class AZItemEntity<T> {

    private T mValue;

    /*** String 所属字母*/
    private String mSortLetters;

    public T getValue() {
        return mValue;
    }

    public void setValue(T mValue) {
        this.mValue = mValue;
    }

    public String getSortLetters() {
        return mSortLetters;
    }

    public void setSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }
}
