/*
 * Wires the confirm-order activity. The Builder gathers the activity's view and the AppComponent,
 * and build rejects either one if missing. initialize then chains AppComponent adapters into a
 * memoised model and then a memoised presenter, which inject passes to
 * BaseManagerActivity_MembersInjector.injectMPresenter. The presenter takes only three inputs: the
 * model, the view and the RxErrorHandler.
 */
package com.dravitro.cufa.di.component;

import android.app.Application;
import com.dravitro.cufa.base.BaseManagerActivity_MembersInjector;
import com.dravitro.cufa.mvp.contract.ConfirmOrderContract;
import com.dravitro.cufa.mvp.model.ConfirmOrderModel;
import com.dravitro.cufa.mvp.model.ConfirmOrderModel_Factory;
import com.dravitro.cufa.mvp.presenter.ConfirmOrderPresenter;
import com.dravitro.cufa.mvp.presenter.ConfirmOrderPresenter_Factory;
import com.dravitro.cufa.mvp.ui.activity.ConfirmOrderActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the style of Dagger 2.16's generated component (no annotation processor
 * runs). The module @Binds the contract's model to ConfirmOrderModel; the view is bound as an
 * instance; one of each per component.
 */
public final class DaggerConfirmOrderComponent implements ConfirmOrderComponent {
  /**
   * The adapter fields forward to the builder's AppComponent on each get and hold no cached
   * objects.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * There is no separate contract-typed field. The cast to the contract's model type happens
   * inline, where the presenter factory is created.
   */
  private Provider<ConfirmOrderModel> confirmOrderModelProvider;

  private Provider<ConfirmOrderContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  /**
   * The constructor is reached only from Builder.build, once both inputs are non-null.
   */
  private DaggerConfirmOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static ConfirmOrderComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned before the factories that take them, because a factory receives a
    // field's value at the moment create is called.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first model built, so one ConfirmOrderModel exists per component.
    this.confirmOrderModelProvider =
        DoubleCheck.provider(
            ConfirmOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw cast on the model provider is why initialize suppresses unchecked warnings. The
    // presenter gets the same memoised model provider, not a separate one.
    this.confirmOrderPresenterProvider =
        DoubleCheck.provider(
            ConfirmOrderPresenter_Factory.create(
                (Provider) confirmOrderModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectConfirmOrderActivity(activity);
  }

  private ConfirmOrderActivity injectConfirmOrderActivity(ConfirmOrderActivity instance) {
    // Each injection reads the memoised presenter. Two activities injected through one component
    // therefore share a presenter bound to the one view set on the builder.
    BaseManagerActivity_MembersInjector.injectMPresenter(instance, confirmOrderPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ConfirmOrderComponent.Builder {
    private AppComponent appComponent;

    private ConfirmOrderContract.View view;

    /**
     * The constructor is private, so builders come only from the static builder method.
     */
    private Builder() {}

    @Override
    public ConfirmOrderComponent build() {
      // With neither input set, the view check fires first and its message names
      // ConfirmOrderContract.View.
      if (view == null) {
        throw new IllegalStateException(ConfirmOrderContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConfirmOrderComponent(this);
    }

    @Override
    public Builder view(ConfirmOrderContract.View view) {
      // A null argument fails here with a NullPointerException. Build's IllegalStateException
      // covers a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached here. Every get calls the AppComponent method again and turns a null result
   * into a NullPointerException with the message shown.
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

  /**
   * It follows the same forwarding pattern, and the RxErrorHandler goes only to the presenter
   * factory.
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
}
