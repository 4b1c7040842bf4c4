/*
 * Builds the objects behind NewsDetailActivity and injects its presenter. The Builder requires a
 * NewsDetailModule and an AppComponent. initialize() wires AppComponent adapters into a cached
 * NewsDetailModel, uses the module's ProvideAccount factories to get the contract model and the
 * view, and builds a cached NewsDetailPresenter from them plus four app-wide services. Injection
 * goes through BaseManagerVideoActivity_MembersInjector. The first inject() creates the chain, and
 * later ones on the same component reuse it.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerVideoActivity_MembersInjector;
import com.dravitro.cufa.di.module.NewsDetailModule;
import com.dravitro.cufa.di.module.NewsDetailModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.NewsDetailModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.NewsDetailContract;
import com.dravitro.cufa.mvp.model.NewsDetailModel;
import com.dravitro.cufa.mvp.model.NewsDetailModel_Factory;
import com.dravitro.cufa.mvp.presenter.NewsDetailPresenter;
import com.dravitro.cufa.mvp.presenter.NewsDetailPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.NewsDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). Model, view and presenter are scoped: one of each per component.
 */
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, created once per component; it is only an input to the module's model factory.
   */
  private Provider<NewsDetailModel> newsDetailModelProvider;

  /**
   * Despite the field name, this wraps NewsDetailModule_ProvideAccountModelFactory. It is cached,
   * so the module's factory runs at most once per component.
   */
  private Provider<NewsDetailContract.Model> provideModelProvider;

  /**
   * Filled from NewsDetailModule_ProvideAccountViewFactory; DoubleCheck returns the first view
   * obtained on every later get().
   */
  private Provider<NewsDetailContract.View> provideViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  /**
   * Only build() reaches this, and it has already ensured both inputs are non-null.
   */
  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before they are passed to any create(), because each call receives the
   * field's current value and an unassigned field would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.newsDetailModelProvider =
        DoubleCheck.provider(
            NewsDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module and the cached concrete-model provider are bound now; DoubleCheck postpones the
    // factory call until the first get().
    this.provideModelProvider =
        DoubleCheck.provider(NewsDetailModule_ProvideAccountModelFactory.create(builder.newsDetailModule, newsDetailModelProvider));
    this.provideViewProvider = DoubleCheck.provider(NewsDetailModule_ProvideAccountViewFactory.create(builder.newsDetailModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Cached per component, so one presenter is shared by every activity injected through this
    // component.
    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  /**
   * Uses the video-activity injector, unlike the BaseManagerActivity_MembersInjector used by the
   * other components. The first call builds the model, view and presenter. The returned instance
   * is ignored by inject().
   */
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    BaseManagerVideoActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw a NullPointerException on null and return this for chaining; calling one again
   * replaces the stored value.
   */
  public static final class Builder {
    private NewsDetailModule newsDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewsDetailComponent build() {
      // The module is checked first, so an empty builder fails with NewsDetailModule's canonical
      // name followed by " must be set".
      if (newsDetailModule == null) {
        throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder's values are copied into providers during construction, so later changes to
      // the builder do not reach this component.
      return new DaggerNewsDetailComponent(this);
    }

    public Builder newsDetailModule(NewsDetailModule newsDetailModule) {
      this.newsDetailModule = Preconditions.checkNotNull(newsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter below wraps one AppComponent method as a Provider and calls it anew on every
   * get(), without caching. A null result throws a NullPointerException with the fixed message.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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
