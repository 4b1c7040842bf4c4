/*
 * Adapts VideoDetailAboutVideosFragmentModule.provideAccountView to Dagger's Factory interface,
 * returning the View that the module was constructed with and refusing null. The static proxy
 * yields the same value from an explicit module instance.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoDetailAboutVideosFragmentModule_ProvideAccountViewFactory implements Factory<VideoDetailAboutVideosFragmContract.View> {
  private final VideoDetailAboutVideosFragmentModule module;

  public VideoDetailAboutVideosFragmentModule_ProvideAccountViewFactory(VideoDetailAboutVideosFragmentModule module) {  
    this.module = module;
  }

  @Override
  public VideoDetailAboutVideosFragmContract.View get() {  
    // A module built with a null View makes this throw NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoDetailAboutVideosFragmentModule_ProvideAccountViewFactory create(VideoDetailAboutVideosFragmentModule module) {  
    return new VideoDetailAboutVideosFragmentModule_ProvideAccountViewFactory(module);
  }

  /** Proxies {@link VideoDetailAboutVideosFragmentModule#provideAccountView()}. */
  public static VideoDetailAboutVideosFragmContract.View proxyProvideAccountView(VideoDetailAboutVideosFragmentModule instance) {  
    // Same null check as get(), for a caller that already holds the module.
    return Preconditions.checkNotNull(
        instance.provideAccountView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
