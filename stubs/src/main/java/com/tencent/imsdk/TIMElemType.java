// Stand-in for Tencent IM SDK (TIM v1 API): TIMElemType.
package com.tencent.imsdk;

public enum TIMElemType {
    Text,
    Face,
    GroupTips
}
