// Stand-in for Tencent IM SDK (TIM v1 API): TIMGroupTipsElem, a join/quit/kick notice of a group.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String groupId;

    TIMGroupTipsElem(TIMGroupTipsType tipsType, String groupId) {
        this.tipsType = tipsType;
        this.groupId = groupId;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
