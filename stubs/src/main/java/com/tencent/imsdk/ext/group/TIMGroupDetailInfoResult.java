// Stand-in for Tencent IM SDK (TIM v1 API): TIMGroupDetailInfoResult, one group's details (the app reads none of them).
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
}
