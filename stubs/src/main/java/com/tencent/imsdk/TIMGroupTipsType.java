// Stand-in for Tencent IM SDK (TIM v1 API): TIMGroupTipsType.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join,
    Quit,
    Kick
}
