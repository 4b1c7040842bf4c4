// Stand-in for MVPArms' Cache: a keyed in-memory cache, built per screen by Cache.Factory.
package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
