// Stand-in for Tencent IM SDK (TIM v1 API): TIMElem, the base of a message element.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
