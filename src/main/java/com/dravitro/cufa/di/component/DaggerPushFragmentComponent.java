/*
 * Gives a PushFragment its presenter, wired from a PushFgModule and an AppComponent. Builder
 * requires both; initialize then creates AppComponent adapters, the memoized PushFragmModel, the
 * module's memoized model and view bindings, and the memoized PushFragmPresenter, each after the
 * providers it reads. inject obtains the presenter and passes it to
 * BaseManagerFragment_MembersInjector for the fragment. Because each of those layers is cached,
 * all inject calls on one component share one presenter, model and view.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;
import com.dravitro.cufa.base.BaseManagerFragment_MembersInjector;
import com.dravitro.cufa.di.module.PushFgModule;
import com.dravitro.cufa.di.module.PushFgModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.PushFgModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.PushFragmContract;
import com.dravitro.cufa.mvp.model.PushFragmModel;
import com.dravitro.cufa.mvp.model.PushFragmModel_Factory;
import com.dravitro.cufa.mvp.presenter.PushFragmPresenter;
import com.dravitro.cufa.mvp.presenter.PushFragmPresenter_Factory;
import com.dravitro.cufa.mvp.ui.fragment.PushFragment;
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
public final class DaggerPushFragmentComponent implements PushFragmentComponent {
  /**
   * Passed only to the model factory in initialize.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * DoubleCheck over PushFragmModel_Factory: built on the first get() from the repository manager,
   * Gson and Application adapters, then cached.
   */
  private Provider<PushFragmModel> pushFragmModelProvider;

  /**
   * The module's model binding over pushFragmModelProvider; this, not the concrete provider, is
   * what the presenter is given.
   */
  private Provider<PushFragmContract.Model> provideAccountModelProvider;

  /**
   * Comes from the module alone, without AppComponent services; cached so one view object serves
   * the component.
   */
  private Provider<PushFragmContract.View> provideAccountViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter: the first inject builds it, and later inject calls on this component get the
   * same object.
   */
  private Provider<PushFragmPresenter> pushFragmPresenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already rejected missing inputs.
   */
  private DaggerPushFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: create receives a field's current value, so a provider
   * must be assigned before any factory that takes it, or that factory gets null. Three adapters,
   * then the model, the two module bindings, three more adapters and the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.pushFragmModelProvider =
        DoubleCheck.provider(
            PushFragmModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAccountModelProvider =
        DoubleCheck.provider(
            PushFgModule_ProvideAccountModelFactory.create(builder.pushFgModule, pushFragmModelProvider));
    this.provideAccountViewProvider =
        DoubleCheck.provider(PushFgModule_ProvideAccountViewFactory.create(builder.pushFgModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs: module model, module view, error handler, Application, image loader, app
    // manager. The adapters are uncached; only this outer wrapper and the model layers cache.
    this.pushFragmPresenterProvider =
        DoubleCheck.provider(
            PushFragmPresenter_Factory.create(
                provideAccountModelProvider,
                provideAccountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call here starts the chain of creation through the presenter provider.
   */
  @Override
  public void inject(PushFragment fragment) {
    injectPushFragment(fragment);
  }

  /**
   * Uses the fragment members injector, unlike the activity components; the instance is returned
   * unchanged and inject ignores it.
   */
  private PushFragment injectPushFragment(PushFragment instance) {
    BaseManagerFragment_MembersInjector.injectMPresenter(instance, pushFragmPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and AppComponent; the setters may be called in any order, and a repeat
   * call replaces the earlier value.
   */
  public static final class Builder {
    private PushFgModule pushFgModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before the AppComponent, so with both missing the exception names
     * PushFgModule. Every call returns a new component with its own caches.
     */
    public PushFragmentComponent build() {
      if (pushFgModule == null) {
        throw new IllegalStateException(PushFgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushFragmentComponent(this);
    }

    public Builder pushFgModule(PushFgModule pushFgModule) {
      // A null module throws NullPointerException here.
      this.pushFgModule = Preconditions.checkNotNull(pushFgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps appComponent.repositoryManager() as a Provider; every get() calls it again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is turned into a NullPointerException carrying this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, read only by the model factory.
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

  /**
   * The one Application adapter, read by both the model and presenter factories.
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
   * Error handler adapter, read only by the presenter factory.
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

  /**
   * Image loader adapter, read only by the presenter factory.
   */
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
   * App manager adapter, read only by the presenter factory.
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
