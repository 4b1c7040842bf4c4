/*
 * Builds the objects behind NameAuthenticationActivity and injects its presenter. The Builder
 * needs a NameAuthenticationModule and an AppComponent; build() refuses to proceed without either.
 * initialize() chains providers: AppComponent adapters feed a cached NameAuthenticationModel, the
 * module turns that into the contract model, and the module also supplies the view. The cached
 * NameAuthenticationPresenter is built from those plus four app-wide services. Everything behind a
 * DoubleCheck is created lazily on the first inject() and reused afterwards by the same component.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.NameAuthenticationModule;
import com.dravitro.cufa.di.module.NameAuthenticationModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.NameAuthenticationModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.NameAuthenticationContract;
import com.dravitro.cufa.mvp.model.NameAuthenticationModel;
import com.dravitro.cufa.mvp.model.NameAuthenticationModel_Factory;
import com.dravitro.cufa.mvp.presenter.NameAuthenticationPresenter;
import com.dravitro.cufa.mvp.presenter.NameAuthenticationPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.NameAuthenticationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). NameAuthenticationModule provides the view it was built with and NameAuthenticationModel as the contract's model.
 */
public final class DaggerNameAuthenticationComponent implements NameAuthenticationComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model; it reaches the presenter only through the module's model factory, never
   * directly.
   */
  private Provider<NameAuthenticationModel> nameAuthenticationModelProvider;

  /**
   * Contract model returned by the module, cached so the module's factory runs at most once per
   * component.
   */
  private Provider<NameAuthenticationContract.Model> provideAccountModelProvider;

  /**
   * The view comes from the module rather than the builder and is cached like the model, so every
   * get() returns the first value.
   */
  private Provider<NameAuthenticationContract.View> provideAccountViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<NameAuthenticationPresenter> nameAuthenticationPresenterProvider;

  /**
   * Only build() calls this, after both builder fields are known to be non-null.
   */
  private DaggerNameAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose setters are public while its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create() takes provider references at the time of the call, so
   * a provider used as an argument must already be assigned or null is passed in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.nameAuthenticationModelProvider =
        DoubleCheck.provider(
            NameAuthenticationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Both the module instance and the cached concrete-model provider are bound now, but
    // DoubleCheck defers calling this factory until the first get().
    this.provideAccountModelProvider =
        DoubleCheck.provider(
            NameAuthenticationModule_ProvideAccountModelFactory.create(builder.nameAuthenticationModule, nameAuthenticationModelProvider));
    this.provideAccountViewProvider =
        DoubleCheck.provider(NameAuthenticationModule_ProvideAccountViewFactory.create(builder.nameAuthenticationModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter depends on the module-derived model and view, not on
    // nameAuthenticationModelProvider, so the concrete model is built only as an input to the
    // module's factory.
    this.nameAuthenticationPresenterProvider =
        DoubleCheck.provider(
            NameAuthenticationPresenter_Factory.create(
                provideAccountModelProvider,
                provideAccountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NameAuthenticationActivity activity) {
    injectNameAuthenticationActivity(activity);
  }

  /**
   * The first call builds the model, view and presenter in turn; later calls on the same component
   * reuse that presenter for each activity passed in. inject() does not use the returned instance.
   */
  private NameAuthenticationActivity injectNameAuthenticationActivity(NameAuthenticationActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, nameAuthenticationPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately with a NullPointerException and return this for chaining. A
   * second call to a setter overwrites the first value.
   */
  public static final class Builder {
    private NameAuthenticationModule nameAuthenticationModule;

    private AppComponent appComponent;

    private Builder() {}

    public NameAuthenticationComponent build() {
      // The module is checked before AppComponent, so with neither set the exception names
      // NameAuthenticationModule's canonical name followed by " must be set".
      if (nameAuthenticationModule == null) {
        throw new IllegalStateException(NameAuthenticationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's values are read into providers during construction, so changing the builder
      // afterwards does not affect this component.
      return new DaggerNameAuthenticationComponent(this);
    }

    public Builder nameAuthenticationModule(NameAuthenticationModule nameAuthenticationModule) {
      this.nameAuthenticationModule = Preconditions.checkNotNull(nameAuthenticationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below forwards get() to one AppComponent method on every call, with no caching. A
   * null result becomes a NullPointerException carrying the fixed message.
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
