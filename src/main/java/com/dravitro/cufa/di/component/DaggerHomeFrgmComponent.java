/*
 * Provides HomeFragment with a presenter built from AppComponent services and a HomeFrgmModule.
 * The Builder insists on both inputs before constructing the component, and initialize then
 * connects the providers. inject obtains the presenter and places it in the fragment through the
 * base fragment's members injector. Model, contract model, view and presenter are
 * DoubleCheck-wrapped, so they are created on first get and reused afterwards. The AppComponent
 * adapters call back into the app component on each get.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.di.module.HomeFrgmModule;
import com.dravitro.cufa.di.module.HomeFrgmModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.HomeFrgmModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.HomeFrgmContract;
import com.dravitro.cufa.mvp.model.HomeFrgmModel;
import com.dravitro.cufa.mvp.model.HomeFrgmModel_Factory;
import com.dravitro.cufa.mvp.presenter.HomeFrgmPresenter;
import com.dravitro.cufa.mvp.presenter.HomeFrgmPresenter_Factory;
import com.dravitro.cufa.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). Model, view and presenter are scoped: one of each per component.
 */
public final class DaggerHomeFrgmComponent implements HomeFrgmComponent {
  /**
   * These adapter fields forward each request to the AppComponent and store nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete HomeFrgmModel provider feeds the module's model provider, so it is assigned
   * before it.
   */
  private Provider<HomeFrgmModel> homeFrgmModelProvider;

  private Provider<HomeFrgmContract.Model> provideModelProvider;

  private Provider<HomeFrgmContract.View> provideViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * The presenter provider is root of the chain; construction starts at its first get in inject.
   */
  private Provider<HomeFrgmPresenter> homeFrgmPresenterProvider;

  private DaggerHomeFrgmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The field order is load-bearing: a factory holds the provider reference it was given, so
   * assigning a dependency after its consumer would pass null. The chain runs repository manager,
   * Gson and Application into HomeFrgmModel, then through the module into the contract Model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.homeFrgmModelProvider =
        DoubleCheck.provider(
            HomeFrgmModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model and view providers are both cached, so each module method runs at most
    // once per component.
    this.provideModelProvider =
        DoubleCheck.provider(HomeFrgmModule_ProvideAccountModelFactory.create(builder.homeFrgmModule, homeFrgmModelProvider));
    this.provideViewProvider = DoubleCheck.provider(HomeFrgmModule_ProvideAccountViewFactory.create(builder.homeFrgmModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter receives contract Model, View, error handler, Application, image loader and
    // app manager in that order. Being cached, it is shared by every fragment injected through
    // this component.
    this.homeFrgmPresenterProvider =
        DoubleCheck.provider(
            HomeFrgmPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Writes the presenter into the fragment's base-class field. The first get builds the whole
   * cached chain, and the returned instance is unused by inject.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, homeFrgmPresenterProvider.get());
    return instance;
  }

  /**
   * Each build produces an independent component with its own cached objects.
   */
  public static final class Builder {
    private HomeFrgmModule homeFrgmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input by canonical name, with the
     * module checked before the app component.
     */
    public HomeFrgmComponent build() {
      if (homeFrgmModule == null) {
        throw new IllegalStateException(HomeFrgmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeFrgmComponent(this);
    }

    /**
     * A null module triggers an immediate NullPointerException. A repeat call replaces the earlier
     * module.
     */
    public Builder homeFrgmModule(HomeFrgmModule homeFrgmModule) {
      this.homeFrgmModule = Preconditions.checkNotNull(homeFrgmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() to the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from the app component is turned into a NullPointerException with the message below.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, needed only by the model factory.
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

  /**
   * Application adapter, shared by the model factory and the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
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
   * Error-handler adapter for the presenter.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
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

  /**
   * Image-loader adapter for the presenter.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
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
   * App-manager adapter, the presenter's final dependency.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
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
