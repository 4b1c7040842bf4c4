package com.dravitro.cufa.util.callback;

import com.dravitro.cufa.mvp.model.entity.BaseEntity;

/**
 * Result of a request made through RequestUtil / RequestManager, delivered on the main thread.
 * A failed request delivers null.
 */
public interface BaseDataCallBack<T> {
    void getData(BaseEntity<T> baseEntity);
}
