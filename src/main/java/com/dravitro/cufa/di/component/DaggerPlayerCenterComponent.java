/*
 * Builds the object graph behind a PlayerCenterActivity and gives the activity its presenter.
 * Builder collects a PlayerCenterModule and an AppComponent, and build() refuses to continue if
 * either is missing; the private constructor then runs initialize once to wire the providers.
 * Shared services (repository manager, Gson, Application, error handler, image loader, app
 * manager) reach the graph through small adapter classes over the AppComponent. The model, the
 * module's model and view bindings and the presenter are wrapped in DoubleCheck, so each is
 * created on first request and reused for the life of this component.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.PlayerCenterModule;
import com.dravitro.cufa.di.module.PlayerCenterModule_ProvidePlayerCenterModelFactory;
import com.dravitro.cufa.di.module.PlayerCenterModule_ProvidePlayerCenterViewFactory;
import com.dravitro.cufa.mvp.contract.PlayerCenterContract;
import com.dravitro.cufa.mvp.model.PlayerCenterModel;
import com.dravitro.cufa.mvp.model.PlayerCenterModel_Factory;
import com.dravitro.cufa.mvp.presenter.PlayerCenterPresenter;
import com.dravitro.cufa.mvp.presenter.PlayerCenterPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.PlayerCenterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). Model, view and presenter are scoped to the component: one of each per activity.
 */
public final class DaggerPlayerCenterComponent implements PlayerCenterComponent {
  /**
   * Read only once, when initialize passes it to the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized concrete model: the first get() builds a PlayerCenterModel from the repository
   * manager, Gson and Application adapters, and later calls return that same object.
   */
  private Provider<PlayerCenterModel> playerCenterModelProvider;

  /**
   * The module's model binding, fed by playerCenterModelProvider; the presenter factory receives
   * this provider, not the concrete one.
   */
  private Provider<PlayerCenterContract.Model> providePlayerCenterModelProvider;

  /**
   * Needs nothing from the AppComponent, only the module; memoized, so one view object serves this
   * component.
   */
  private Provider<PlayerCenterContract.View> providePlayerCenterViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Top of the graph and memoized, so every inject on this component hands over the same
   * presenter.
   */
  private Provider<PlayerCenterPresenter> playerCenterPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already checked both inputs, so initialize
   * reads them without null checks.
   */
  private DaggerPlayerCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields as they are at that moment, so
   * using a field before its assignment would pass null into a factory. Adapters the model needs
   * come first, then the model, the module bindings, the remaining adapters and last the
   * presenter, which depends on nearly all of them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.playerCenterModelProvider =
        DoubleCheck.provider(PlayerCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePlayerCenterModelProvider =
        DoubleCheck.provider(
            PlayerCenterModule_ProvidePlayerCenterModelFactory.create(builder.playerCenterModule, playerCenterModelProvider));
    this.providePlayerCenterViewProvider =
        DoubleCheck.provider(PlayerCenterModule_ProvidePlayerCenterViewFactory.create(builder.playerCenterModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs: module model, module view, error handler, Application, image loader and app
    // manager. The four AppComponent adapters are not memoized, so any caching of those services
    // is up to the AppComponent.
    this.playerCenterPresenterProvider =
        DoubleCheck.provider(
            PlayerCenterPresenter_Factory.create(
                providePlayerCenterModelProvider,
                providePlayerCenterViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Creation starts here: the first call makes playerCenterPresenterProvider build its presenter;
   * later calls reuse it.
   */
  @Override
  public void inject(PlayerCenterActivity activity) {
    injectPlayerCenterActivity(activity);
  }

  /**
   * Returns the same instance it received; inject ignores the result.
   */
  private PlayerCenterActivity injectPlayerCenterActivity(PlayerCenterActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, playerCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private PlayerCenterModule playerCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type's canonical name, such as the
     * AppComponent class name followed by " must be set". Each call yields a separate component
     * sharing the same module and AppComponent.
     */
    public PlayerCenterComponent build() {
      if (playerCenterModule == null) {
        throw new IllegalStateException(PlayerCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayerCenterComponent(this);
    }

    public Builder playerCenterModule(PlayerCenterModule playerCenterModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails at this call
      // rather than in build().
      this.playerCenterModule = Preconditions.checkNotNull(playerCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns one AppComponent method into a Provider for the factories; every get() calls
   * appComponent.repositoryManager() again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape, exposing appComponent.gson().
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
   * One object shared by the model and presenter factories for Application.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory; the last adapter wired in initialize.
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
