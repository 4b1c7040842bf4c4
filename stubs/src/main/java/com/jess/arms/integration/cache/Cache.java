// Stand-in for MVPArms' Cache: the per-screen cache type that Cache.Factory builds (the app stores nothing in it).
package com.jess.arms.integration.cache;

import android.support.annotation.NonNull;

public interface Cache<K, V> {

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
