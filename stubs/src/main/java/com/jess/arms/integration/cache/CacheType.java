// Stand-in for MVPArms' CacheType: which screen cache to build.
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE,
    FRAGMENT_CACHE
}
