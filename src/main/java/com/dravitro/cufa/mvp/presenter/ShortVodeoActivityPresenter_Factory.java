/*
 * Builds a ShortVodeoActivityPresenter for Dagger. get() creates the presenter from the model and
 * view providers, then sets its four @Inject fields through the static setters of
 * ShortVodeoActivityPresenter_MembersInjector. Every get() reads each provider again, so whether
 * two presenters share a collaborator depends on that provider's own scoping. create() wraps the
 * six providers, and newShortVodeoActivityPresenter builds an instance with no fields set.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ShortVideoActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVodeoActivityPresenter_Factory implements Factory<ShortVodeoActivityPresenter> {
	private final Provider<ShortVideoActivityContract.Model> modelProvider;

	private final Provider<ShortVideoActivityContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<ImageLoader> mImageLoaderProvider;

	private final Provider<AppManager> mAppManagerProvider;

	/**
	 * Providers are only stored here, and nothing is resolved until get().
	 */
	public ShortVodeoActivityPresenter_Factory(Provider<ShortVideoActivityContract.Model> modelProvider, Provider<ShortVideoActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public ShortVodeoActivityPresenter get() {
		// Construction must come first because field injection needs an existing instance. The
		// fields are then set in the order error handler, application, image loader, app manager.
		ShortVodeoActivityPresenter instance = new ShortVodeoActivityPresenter(modelProvider.get(), rootViewProvider.get());
		ShortVodeoActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
		ShortVodeoActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		ShortVodeoActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
		ShortVodeoActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static ShortVodeoActivityPresenter_Factory create(Provider<ShortVideoActivityContract.Model> modelProvider, Provider<ShortVideoActivityContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
		return new ShortVodeoActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * The four injected fields stay null; inject them with
	 * ShortVodeoActivityPresenter_MembersInjector before starting any request, since each request
	 * hands mErrorHandler to its subscriber.
	 */
	public static ShortVodeoActivityPresenter newShortVodeoActivityPresenter(ShortVideoActivityContract.Model model, ShortVideoActivityContract.View rootView) {
		return new ShortVodeoActivityPresenter(model, rootView);
	}
}
