/*
 * Builds the dependency graph that gives TaskCenterActivity its presenter. A Builder takes a
 * TaskCenterModule and an AppComponent, and build() checks that both are present before the
 * constructor wires every provider in initialize(). App-wide services are read from AppComponent
 * through adapter providers. The model passes through the module's provide method, and the view
 * comes from the module as well. The model, the module outputs and the presenter are each wrapped
 * in DoubleCheck, so one component holds one of each. inject() obtains the presenter and sets it
 * on the activity through BaseManagerActivity_MembersInjector.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.TaskCenterModule;
import com.dravitro.cufa.di.module.TaskCenterModule_ProvideTaskCenterModelFactory;
import com.dravitro.cufa.di.module.TaskCenterModule_ProvideTaskCenterViewFactory;
import com.dravitro.cufa.mvp.contract.TaskCenterContract;
import com.dravitro.cufa.mvp.model.TaskCenterModel;
import com.dravitro.cufa.mvp.model.TaskCenterModel_Factory;
import com.dravitro.cufa.mvp.presenter.TaskCenterPresenter;
import com.dravitro.cufa.mvp.presenter.TaskCenterPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.TaskCenterActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). The module provides the view and the model; one of each per component.
 */
public final class DaggerTaskCenterComponent implements TaskCenterComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). Without DoubleCheck, each get() asks
   * AppComponent again, so instance sharing is AppComponent's concern.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized TaskCenterModel built from the repository manager, Gson and Application. It reaches
   * the presenter only through the module's provide method.
   */
  private Provider<TaskCenterModel> taskCenterModelProvider;

  /**
   * The model the presenter receives: the memoized TaskCenterModel after passing through
   * TaskCenterModule. Memoizing it means the module method runs at most once per component.
   */
  private Provider<TaskCenterContract.Model> provideTaskCenterModelProvider;

  /**
   * The view as provided by the module, memoized so the presenter and any later lookups see one
   * object.
   */
  private Provider<TaskCenterContract.View> provideTaskCenterViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter, so each inject() on the same component receives the same
   * TaskCenterPresenter.
   */
  private Provider<TaskCenterPresenter> taskCenterPresenterProvider;

  /**
   * Only build() reaches this, after the module and AppComponent are known to be set, so
   * initialize() needs no null checks.
   */
  private DaggerTaskCenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set taskCenterModule and appComponent in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers so that each one is assigned before a later factory captures it; moving a line
   * above its dependency would hand that factory a null field. DoubleCheck defers construction, so
   * running this creates no model, view or presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every AppComponent adapter reads the same builder.appComponent and forwards to it on each
    // get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.taskCenterModelProvider =
        DoubleCheck.provider(
            TaskCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the memoized model provider, so even if the module were called
    // repeatedly it would see the same TaskCenterModel. DoubleCheck keeps only the module's first
    // result.
    this.provideTaskCenterModelProvider =
        DoubleCheck.provider(
            TaskCenterModule_ProvideTaskCenterModelFactory.create(builder.taskCenterModule, taskCenterModelProvider));
    this.provideTaskCenterViewProvider =
        DoubleCheck.provider(TaskCenterModule_ProvideTaskCenterViewFactory.create(builder.taskCenterModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order must follow TaskCenterPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager.
    this.taskCenterPresenterProvider =
        DoubleCheck.provider(
            TaskCenterPresenter_Factory.create(
                provideTaskCenterModelProvider,
                provideTaskCenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TaskCenterActivity activity) {
    // The only public operation; the helper's return value is discarded.
    injectTaskCenterActivity(activity);
  }

  private TaskCenterActivity injectTaskCenterActivity(TaskCenterActivity instance) {
    // The first get() triggers construction of the presenter and, through its memoized providers,
    // the model and view; later calls return the cached presenter.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, taskCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Setters fail fast on null and build() fails on anything left unset, so a built component
   * always has both inputs.
   */
  public static final class Builder {
    private TaskCenterModule taskCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public TaskCenterComponent build() {
      // The module is checked first, so with both inputs missing the exception names
      // TaskCenterModule.
      if (taskCenterModule == null) {
        throw new IllegalStateException(TaskCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskCenterComponent(this);
    }

    public Builder taskCenterModule(TaskCenterModule taskCenterModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build(). Setting it again replaces the previous module.
      this.taskCenterModule = Preconditions.checkNotNull(taskCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Makes one AppComponent method usable as a Provider. A null return throws NullPointerException
   * with the given message when the value is first pulled, not when the component is built.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter pattern, for Gson; the Application, error handler, image loader and app
   * manager adapters below repeat it.
   */
  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
