/*
 * Wraps VideoDetailFragmentModule.provideAccountModel as a Dagger Factory. Each get() asks
 * modelProvider for a model, passes it to the module method and rejects a null result. The static
 * proxy repeats that call and check for a model the caller passes in, bypassing the Provider.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoDetailFragmContract;
import com.dravitro.cufa.mvp.model.VideoDetailFragmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailFragmentModule_ProvideAccountModelFactory implements Factory<VideoDetailFragmContract.Model> {
  private final VideoDetailFragmentModule module;

  /**
   * Read on every get() call; the factory stores nothing itself.
   */
  private final Provider<VideoDetailFragmModel> modelProvider;

  public VideoDetailFragmentModule_ProvideAccountModelFactory(VideoDetailFragmentModule module, Provider<VideoDetailFragmModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDetailFragmContract.Model get() {  
    // A null from the module method turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAccountModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoDetailFragmentModule_ProvideAccountModelFactory create(VideoDetailFragmentModule module, Provider<VideoDetailFragmModel> modelProvider) {  
    return new VideoDetailFragmentModule_ProvideAccountModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoDetailFragmentModule#provideAccountModel(VideoDetailFragmModel)}. */
  public static VideoDetailFragmContract.Model proxyProvideAccountModel(VideoDetailFragmentModule instance, VideoDetailFragmModel model) {  
    // Uses the supplied model directly, with no Provider lookup.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
