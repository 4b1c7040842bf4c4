/*
 * Supplies TaskCenterContract.Model by retrieving a TaskCenterModel from its provider and passing
 * it to TaskCenterModule.provideTaskCenterModel. Building the factory only records the module and
 * the provider. Every get call repeats the provider lookup and the module call, and the static
 * proxy turns a null result into a NullPointerException.
 */
package com.dravitro.cufa.di.module;

import com.dravitro.cufa.mvp.contract.TaskCenterContract;
import com.dravitro.cufa.mvp.model.TaskCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskCenterModule_ProvideTaskCenterModelFactory implements Factory<TaskCenterContract.Model> {
  private final TaskCenterModule module;

  private final Provider<TaskCenterModel> modelProvider;

  public TaskCenterModule_ProvideTaskCenterModelFactory(
      TaskCenterModule module, Provider<TaskCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskCenterContract.Model get() {
    return proxyProvideTaskCenterModel(module, modelProvider.get());
  }

  public static TaskCenterModule_ProvideTaskCenterModelFactory create(
      TaskCenterModule module, Provider<TaskCenterModel> modelProvider) {
    return new TaskCenterModule_ProvideTaskCenterModelFactory(module, modelProvider);
  }

  /**
   * provideTaskCenterModel returns its argument, so a null here means the provider produced null.
   */
  public static TaskCenterContract.Model proxyProvideTaskCenterModel(
      TaskCenterModule instance, TaskCenterModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaskCenterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
