/*
 * Builds the dependency graph that gives SplashActivity its presenter. A Builder collects a
 * SplashModule and an AppComponent, and build() refuses to continue without both; the private
 * constructor then wires every provider in initialize(). App-wide services come from AppComponent
 * through small adapter providers. The model, view, RxPermissions and presenter come from the
 * module and the model and presenter factories, and each is wrapped in DoubleCheck, so one
 * component yields one of each. inject() asks the presenter provider for its instance and sets it
 * on the activity through BaseManagerActivity_MembersInjector.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.SplashModule;
import com.dravitro.cufa.di.module.SplashModule_ProvideRxPermissionFactory;
import com.dravitro.cufa.di.module.SplashModule_ProvideSplashModelFactory;
import com.dravitro.cufa.di.module.SplashModule_ProvideSplashViewFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravitro.cufa.mvp.contract.SplashContract;
import com.dravitro.cufa.mvp.model.SplashModel;
import com.dravitro.cufa.mvp.model.SplashModel_Factory;
import com.dravitro.cufa.mvp.presenter.SplashPresenter;
import com.dravitro.cufa.mvp.presenter.SplashPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). Model, view and presenter are activity-scoped: one of each per component.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). It is not wrapped in DoubleCheck, so whether
   * callers share one instance is decided by AppComponent, not by this component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized SplashModel built from the repository manager, Gson and Application. The presenter
   * does not receive it directly; it goes through the module's provide method first.
   */
  private Provider<SplashModel> splashModelProvider;

  /**
   * The SplashContract.Model the presenter actually receives: the memoized SplashModel after it
   * passes through SplashModule. Because this is also memoized, the module method runs at most
   * once per component.
   */
  private Provider<SplashContract.Model> provideSplashModelProvider;

  private Provider<SplashContract.View> provideSplashViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * RxPermissions from the module, memoized; in this component only the presenter factory consumes
   * it.
   */
  private Provider<RxPermissions> provideRxPermissionProvider;

  /**
   * Memoized presenter, so every inject() on the same component hands out the same
   * SplashPresenter.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize() reads both builder fields without checks.
   */
  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set splashModule and appComponent in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the graph in dependency order: each provider handed to a factory must already be
   * assigned, or the factory would capture a null field. No model, view or presenter exists yet
   * after this, because DoubleCheck defers creation until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All the AppComponent adapters share builder.appComponent and call it again on each get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the memoized SplashModel provider and yields the contract type. If the
    // module returned a new object per call, DoubleCheck would still keep only the first.
    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideSplashModelFactory.create(builder.splashModule, splashModelProvider));
    this.provideSplashViewProvider =
        DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Memoized, so the presenter keeps one RxPermissions for the component's life.
    this.provideRxPermissionProvider =
        DoubleCheck.provider(SplashModule_ProvideRxPermissionFactory.create(builder.splashModule));
    // Argument order must match SplashPresenter_Factory.create: model, view, error handler,
    // application, image loader, app manager, permissions.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                provideSplashModelProvider,
                provideSplashViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideRxPermissionProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    // This is the component's only public use; the value returned by the helper is ignored.
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The first get() builds the presenter, pulling the model, view and permissions through their
    // memoized providers; later calls return the cached presenter.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once and build() rejects anything left unset, so a component never
   * starts with a missing input.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    public SplashComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // SplashModule.
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than in build(). A second call replaces the earlier module.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider. If that method returns null, get() throws
   * NullPointerException with the given message, so a misconfigured AppComponent fails where the
   * value is first needed.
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
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter pattern as above, for Gson; the adapters for Application, the error handler,
   * the image loader and the app manager below follow it too.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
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
