/*
 * Produces VideoNewsDetailContract.Model for Dagger. get pulls a VideoNewsDetailModel from
 * modelProvider, passes it to the module's provideVideoNewsModel and null-checks what comes back.
 * The constructor and create only store the module and the provider, so no model exists until get
 * runs.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.VideoNewsDetailContract;
import com.dravitro.cufa.mvp.model.VideoNewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoNewsDetailModule_ProvideVideoNewsModelFactory implements Factory<VideoNewsDetailContract.Model> {
  private final VideoNewsDetailModule module;

  /**
   * Queried on every get call, so whether the same model instance returns each time depends on how
   * this provider is scoped.
   */
  private final Provider<VideoNewsDetailModel> modelProvider;

  public VideoNewsDetailModule_ProvideVideoNewsModelFactory(VideoNewsDetailModule module,
      Provider<VideoNewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoNewsDetailContract.Model get() {
    return proxyProvideVideoNewsModel(module, modelProvider.get());
  }

  public static VideoNewsDetailModule_ProvideVideoNewsModelFactory create(
      VideoNewsDetailModule module, Provider<VideoNewsDetailModel> modelProvider) {
    return new VideoNewsDetailModule_ProvideVideoNewsModelFactory(module, modelProvider);
  }

  public static VideoNewsDetailContract.Model proxyProvideVideoNewsModel(
      VideoNewsDetailModule instance, VideoNewsDetailModel model) {
    // Throws NullPointerException with this message on a null result. Because the module returns
    // its argument, a null from modelProvider also fails here.
    return Preconditions.checkNotNull(instance.provideVideoNewsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
