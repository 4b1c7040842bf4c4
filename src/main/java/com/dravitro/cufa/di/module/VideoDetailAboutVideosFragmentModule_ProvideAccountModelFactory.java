/*
 * Adapts VideoDetailAboutVideosFragmentModule.provideAccountModel to Dagger's Factory interface.
 * get() pulls a model from the injected Provider, runs it through the module method and rejects
 * null. create builds an instance from a module and a provider. The static proxy applies the same
 * module call and null check to objects that the caller supplies directly.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoDetailAboutVideosFragmContract;
import com.dravitro.cufa.mvp.model.VideoDetailAboutVideosFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailAboutVideosFragmentModule_ProvideAccountModelFactory implements Factory<VideoDetailAboutVideosFragmContract.Model> {
  private final VideoDetailAboutVideosFragmentModule module;

  /**
   * Queried anew on every get(); the factory holds no cached value.
   */
  private final Provider<VideoDetailAboutVideosFragmModel> modelProvider;

  public VideoDetailAboutVideosFragmentModule_ProvideAccountModelFactory(VideoDetailAboutVideosFragmentModule module, Provider<VideoDetailAboutVideosFragmModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDetailAboutVideosFragmContract.Model get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.provideAccountModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoDetailAboutVideosFragmentModule_ProvideAccountModelFactory create(VideoDetailAboutVideosFragmentModule module, Provider<VideoDetailAboutVideosFragmModel> modelProvider) {  
    return new VideoDetailAboutVideosFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoDetailAboutVideosFragmentModule#provideAccountModel(VideoDetailAboutVideosFragmModel)}. */
  public static VideoDetailAboutVideosFragmContract.Model proxyProvideAccountModel(VideoDetailAboutVideosFragmentModule instance, VideoDetailAboutVideosFragmModel model) {  
    // Skips the Provider, so the given model is handed straight to the module.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
