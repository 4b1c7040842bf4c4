/*
 * Supplies ForgetPasswordActivity with its presenter by combining app-wide services from an
 * AppComponent with a ForgetPasswordModule. Builder.build checks that both were given and then
 * constructs the component. The constructor links the providers in initialize, and inject asks the
 * presenter provider for an instance and writes it into the activity. Model, contract model, view
 * and presenter sit behind DoubleCheck, so each is created lazily on first get and reused
 * afterwards. The six AppComponent adapters call the app component again on every get.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.di.module.ForgetPasswordModule;
import com.dravitro.cufa.di.module.ForgetPasswordModule_ProvideAccountModelFactory;
import com.dravitro.cufa.di.module.ForgetPasswordModule_ProvideAccountViewFactory;
import com.dravitro.cufa.mvp.contract.ForgetPasswordContract;
import com.dravitro.cufa.mvp.model.ForgetPasswordModel;
import com.dravitro.cufa.mvp.model.ForgetPasswordModel_Factory;
import com.dravitro.cufa.mvp.presenter.ForgetPaswordPresenter;
import com.dravitro.cufa.mvp.presenter.ForgetPaswordPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.ForgetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). ForgetPasswordModule provides the view it was built with and ForgetPasswordModel as the contract's model.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * These adapter fields cache nothing; every get goes back to the AppComponent.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Holds the concrete ForgetPasswordModel provider that the module's contract-model provider
   * wraps.
   */
  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.Model> provideAccountModelProvider;

  private Provider<ForgetPasswordContract.View> provideAccountViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Nothing in the chain is built until this provider's first get inside inject.
   */
  private Provider<ForgetPaswordPresenter> forgetPaswordPresenterProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a requirement: a factory keeps whatever provider it is handed at creation,
   * so each dependency field must be set before the factory that uses it. A reordered line would
   * pass null. The Application adapter feeds both the model factory and the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.forgetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module converts the cached ForgetPasswordModel into the contract's Model. Because this
    // is wrapped as well, the module method runs at most once per component.
    this.provideAccountModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideAccountModelFactory.create(builder.forgetPasswordModule, forgetPasswordModelProvider));
    this.provideAccountViewProvider =
        DoubleCheck.provider(ForgetPasswordModule_ProvideAccountViewFactory.create(builder.forgetPasswordModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is assembled from contract Model, View, error handler, Application, image
    // loader and app manager, in that order. Injecting a second activity through this same
    // component would hand it the cached presenter already built.
    this.forgetPaswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPaswordPresenter_Factory.create(
                provideAccountModelProvider,
                provideAccountViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  /**
   * Writes the presenter into the activity's base-class field. The first get here constructs the
   * model, view and presenter in one go. The returned instance is not used by inject.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, forgetPaswordPresenterProvider.get());
    return instance;
  }

  /**
   * Separate build calls produce independent components, each with its own cached objects.
   */
  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Without the module, build fails with an IllegalStateException whose message is
     * ForgetPasswordModule's canonical name followed by " must be set". The app component is
     * checked only after the module passes.
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    /**
     * A null module is rejected immediately with NullPointerException. A later call overwrites the
     * earlier value.
     */
    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If the app component returns null, checkNotNull throws with the message below rather than
     * letting null into the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson pass-through, needed only by the model factory.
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
   * Application pass-through, consumed by both the model and presenter factories.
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
   * Error-handler pass-through for the presenter.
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
   * Image-loader pass-through for the presenter.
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
   * App-manager pass-through, the final presenter dependency.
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
