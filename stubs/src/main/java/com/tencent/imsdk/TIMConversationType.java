// Stand-in for Tencent IM SDK (TIM v1 API): TIMConversationType.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
