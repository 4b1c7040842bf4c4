// Stand-in for Tencent IM SDK (TIM v1 API): TIMGroupDetailInfoResult, one group's details.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupId;

    public TIMGroupDetailInfoResult(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
