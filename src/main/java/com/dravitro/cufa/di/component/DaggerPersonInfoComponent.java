/*
 * Assembles the person-info model, view and presenter from a PersonInfoModule and the app-wide
 * AppComponent, and serves two activity types: PersonInfoActivity and SettingAccountActivity. The
 * Builder requires both inputs, and the constructor runs initialize once to link the providers.
 * Nothing is built until an inject call asks for the presenter. Because model, view and presenter
 * are memoized per component, both activity types injected through one component object receive
 * one shared presenter.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.PersonInfoModule;
import com.dravitro.cufa.di.module.PersonInfoModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.PersonInfoModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.PersonInfoContract;
import com.dravitro.cufa.mvp.model.PersonInfoModel;
import com.dravitro.cufa.mvp.model.PersonInfoModel_Factory;
import com.dravitro.cufa.mvp.presenter.PersonInfoPresenter;
import com.dravitro.cufa.mvp.presenter.PersonInfoPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.PersonInfoActivity;
import com.dravitro.cufa.mvp.ui.activity.SettingAccountActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). PersonInfoModule provides the view it was built with and PersonInfoModel as the contract's model.
 */
public final class DaggerPersonInfoComponent implements PersonInfoComponent {
  /**
   * Uncached adapters over AppComponent: each get() repeats the AppComponent call and its null
   * check.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Concrete model, memoized; PersonInfoModule_ProvideAccountModelFactory takes it and exposes it
   * as the contract model the presenter uses.
   */
  private Provider<PersonInfoModel> personInfoModelProvider;

  private Provider<PersonInfoContract.Model> provideAccountModelProvider;

  private Provider<PersonInfoContract.View> provideAccountViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<PersonInfoPresenter> personInfoPresenterProvider;

  /**
   * Private, so a component exists only via builder().build() after both inputs are checked.
   */
  private DaggerPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: adapters, then the concrete model, then the
   * module-backed model and view, then the presenter. Each create call copies the providers
   * assigned so far, so reordering would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.personInfoModelProvider =
        DoubleCheck.provider(
            PersonInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Memoized as well, so the module's factory runs at most once per component and the presenter
    // always receives the same contract model.
    this.provideAccountModelProvider =
        DoubleCheck.provider(
            PersonInfoModule_ProvideAccountModelFactory.create(builder.personInfoModule, personInfoModelProvider));
    // The view depends only on the module; it is memoized, so both inject targets share one view
    // object when injected through the same component.
    this.provideAccountViewProvider =
        DoubleCheck.provider(PersonInfoModule_ProvideAccountViewFactory.create(builder.personInfoModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Example: inject(PersonInfoActivity) runs this factory once; a later
    // inject(SettingAccountActivity) on the same component gets that presenter back, already
    // holding the earlier model and view.
    this.personInfoPresenterProvider =
        DoubleCheck.provider(
            PersonInfoPresenter_Factory.create(
                provideAccountModelProvider,
                provideAccountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectPersonInfoActivity(activity);
  }

  /**
   * Second target on the same graph; it differs from the first only in the activity type passed to
   * the base injector.
   */
  @Override
  public void inject(SettingAccountActivity activity) {
    injectSettingAccountActivity(activity);
  }

  /**
   * Fetching the presenter here is what first builds the graph; the return value is unused by
   * inject.
   */
  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, personInfoPresenterProvider.get());
    return instance;
  }

  private SettingAccountActivity injectSettingAccountActivity(SettingAccountActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, personInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and AppComponent; both setters must run, in either order, before build().
   */
  public static final class Builder {
    private PersonInfoModule personInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public PersonInfoComponent build() {
      // Module checked first, then AppComponent; each missing input throws IllegalStateException
      // naming its canonical type.
      if (personInfoModule == null) {
        throw new IllegalStateException(PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    public Builder personInfoModule(PersonInfoModule personInfoModule) {
      // A null argument fails immediately with NullPointerException, so build() sees null only for
      // a setter never called; a second call replaces the first value.
      this.personInfoModule = Preconditions.checkNotNull(personInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lets the model factory take AppComponent.repositoryManager() as a Provider.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message when the model is first built
      // during an inject, not when build() runs.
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
   * One adapter instance serves both the model factory and the presenter factory.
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
   * Read only by the presenter factory; no value is kept between calls.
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Re-evaluated and re-checked for null on every get().
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

}
