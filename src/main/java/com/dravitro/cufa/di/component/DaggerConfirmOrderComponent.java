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
  private Provider<ConfirmOrderModel> confirmOrderModelProvider;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  private DaggerConfirmOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static ConfirmOrderComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        app.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        app.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        app.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.confirmOrderModelProvider =
        DoubleCheck.provider(
            ConfirmOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.confirmOrderPresenterProvider =
        DoubleCheck.provider(
            ConfirmOrderPresenter_Factory.create(
                (Provider) confirmOrderModelProvider,
                InstanceFactory.create(builder.view),
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    BaseManagerActivity_MembersInjector.injectMPresenter(activity, confirmOrderPresenterProvider.get());
  }

  private static final class Builder implements ConfirmOrderComponent.Builder {
    private AppComponent appComponent;

    private ConfirmOrderContract.View view;

    private Builder() {}

    @Override
    public ConfirmOrderComponent build() {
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
