/*
 * Supplies NewsDetailContract.Model. Each get() obtains a NewsDetailModel from the provider,
 * passes it through NewsDetailModule.provideAccountModel, which returns it unchanged, and
 * null-checks the result. The create and proxy methods are static, so a caller can build the
 * factory or run the step directly.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.NewsDetailContract;
import com.dravitro.cufa.mvp.model.NewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideAccountModelFactory
    implements Factory<NewsDetailContract.Model> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailModule_ProvideAccountModelFactory(
      NewsDetailModule module, Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDetailContract.Model get() {
    return proxyProvideAccountModel(module, modelProvider.get());
  }

  public static NewsDetailModule_ProvideAccountModelFactory create(
      NewsDetailModule module, Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailModule_ProvideAccountModelFactory(module, modelProvider);
  }

  public static NewsDetailContract.Model proxyProvideAccountModel(
      NewsDetailModule instance, NewsDetailModel model) {
    // Fails with NullPointerException and this message instead of returning null to the caller.
    return Preconditions.checkNotNull(
        instance.provideAccountModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
