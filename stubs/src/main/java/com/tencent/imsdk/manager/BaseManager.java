// Stand-in for Tencent IM SDK: BaseManager, tells whether the SDK was initialised.
package com.tencent.imsdk.manager;

import com.tencent.imsdk.TIMManager;

public class BaseManager {
    private static final BaseManager instance = new BaseManager();

    public static BaseManager getInstance() {
        return instance;
    }

    public boolean isInited() {
        return TIMManager.getInstance().isInited();
    }
}
