/*
 * Assembles the password-change screen from an AppComponent and a ChangePasswordModule, then
 * injects a presenter into ChangePasswordActivity. Here the view and the contract-typed model both
 * come from module factories: ChangePasswordModel is built from AppComponent wrappers, passed to
 * the module's model factory, and the results feed ChangePasswordPresenter. Each of those
 * providers is memoized, so one component instance holds one of each. The Builder is a public
 * concrete class with a private constructor, obtained through builder().
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.ChangePasswordModule;
import com.dravitro.cufa.di.module.ChangePasswordModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.ChangePasswordModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.ChangePasswordContract;
import com.dravitro.cufa.mvp.model.ChangePasswordModel;
import com.dravitro.cufa.mvp.model.ChangePasswordModel_Factory;
import com.dravitro.cufa.mvp.presenter.ChangePasswordPresenter;
import com.dravitro.cufa.mvp.presenter.ChangePasswordPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.ChangePasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). ChangePasswordModule provides the view it was built with and ChangePasswordModel as the contract's model.
 */
public final class DaggerChangepasswordComponent implements ChangepasswordComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete model; it reaches the presenter only through provideAccountModelProvider.
   */
  private Provider<ChangePasswordModel> changePasswordModelProvider;

  /**
   * The contract-typed model the presenter receives, produced by the module's factory from the
   * concrete model provider.
   */
  private Provider<ChangePasswordContract.Model> provideAccountModelProvider;

  /**
   * The view comes from the module rather than a builder setter, so whatever the module holds is
   * what the presenter is given.
   */
  private Provider<ChangePasswordContract.View> provideAccountViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Memoized presenter, created on the first inject call.
   */
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private DaggerChangepasswordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose only setters are changePasswordModule and appComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers assigned above it when it is created, so the model chain
   * must be built before the presenter block.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.changePasswordModelProvider =
        DoubleCheck.provider(
            ChangePasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // DoubleCheck around the module factory makes the module's model method run at most once per
    // component, separately from the memoization already on the concrete model provider.
    this.provideAccountModelProvider =
        DoubleCheck.provider(
            ChangePasswordModule_ProvideAccountModelFactory.create(builder.changePasswordModule, changePasswordModelProvider));
    // The view factory depends on the module alone; its result is likewise cached after the first
    // get.
    this.provideAccountViewProvider =
        DoubleCheck.provider(ChangePasswordModule_ProvideAccountViewFactory.create(builder.changePasswordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Model and view already arrive under their contract types, so no cast is needed here.
    this.changePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordPresenter_Factory.create(
                provideAccountModelProvider,
                provideAccountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * The first call builds the presenter and, through it, every provider it depends on; later calls
   * on this component return the same presenter.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, changePasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;

    /**
     * Private constructor: builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    public ChangepasswordComponent build() {
      // The module is checked first, so a builder missing both inputs reports
      // ChangePasswordModule.
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangepasswordComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; a second call replaces the earlier module.
     */
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager on each get; a null return becomes a
   * NullPointerException carrying the message below.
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

  /**
   * Feeds both the ChangePasswordModel factory and the presenter factory.
   */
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

  /**
   * The presenter factory is the only consumer of the error handler, image loader and app manager
   * wrappers below.
   */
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

  /**
   * Same forwarding pattern; the AppComponent reference is fixed at construction.
   */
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
