// Stand-in for MVPArms' ImageLoader: injected into presenters as a type; the app calls nothing on it.
package com.jess.arms.http.imageloader;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ImageLoader {

    @Inject
    public ImageLoader() {
    }
}
