/*
 * Wraps a list of SpecialEntity.NewsinfoBean, the same item type that SpecialEntity holds.
 */
package com.dravitro.cufa.mvp.model.entity;

import java.util.List;

public class SpecialMoreEntity {
    private List<SpecialEntity.NewsinfoBean> newsInfo;

    public List<SpecialEntity.NewsinfoBean> getNewsInfo() {
        return newsInfo;
    }
}
