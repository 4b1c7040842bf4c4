// Stand-in for MVPArms' CacheType: which screen cache to build, and its size.
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE(80),
    FRAGMENT_CACHE(80);

    final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
