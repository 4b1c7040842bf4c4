/*
 * Exposes the view stored in TaskCenterModule as TaskCenterContract.View. get forwards to the
 * static proxy, which reads the view through provideTaskCenterView and throws when it is null.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TaskCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskCenterModule_ProvideTaskCenterViewFactory implements Factory<TaskCenterContract.View> {
  private final TaskCenterModule module;

  public TaskCenterModule_ProvideTaskCenterViewFactory(TaskCenterModule module) {
    this.module = module;
  }

  @Override
  public TaskCenterContract.View get() {
    return proxyProvideTaskCenterView(module);
  }

  public static TaskCenterModule_ProvideTaskCenterViewFactory create(TaskCenterModule module) {
    return new TaskCenterModule_ProvideTaskCenterViewFactory(module);
  }

  /**
   * Returns the object given to the module's constructor, so repeated calls yield the same view.
   */
  public static TaskCenterContract.View proxyProvideTaskCenterView(TaskCenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTaskCenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
