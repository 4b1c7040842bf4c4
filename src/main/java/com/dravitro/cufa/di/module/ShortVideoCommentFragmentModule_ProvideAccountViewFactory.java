/*
 * Exposes the comment view held by ShortVideoCommentFragmentModule as
 * ShortVideoCommentFragmContract.View. With only the module as input, get simply calls the static
 * proxy, which reads the view through provideAccountView and throws when it is null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.ShortVideoCommentFragmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoCommentFragmentModule_ProvideAccountViewFactory implements Factory<ShortVideoCommentFragmContract.View> {
  private final ShortVideoCommentFragmentModule module;

  public ShortVideoCommentFragmentModule_ProvideAccountViewFactory(
      ShortVideoCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public ShortVideoCommentFragmContract.View get() {
    return proxyProvideAccountView(module);
  }

  public static ShortVideoCommentFragmentModule_ProvideAccountViewFactory create(
      ShortVideoCommentFragmentModule module) {
    return new ShortVideoCommentFragmentModule_ProvideAccountViewFactory(module);
  }

  /**
   * Returns the very object passed to the module's constructor, so every call yields the same
   * view.
   */
  public static ShortVideoCommentFragmContract.View proxyProvideAccountView(
      ShortVideoCommentFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
