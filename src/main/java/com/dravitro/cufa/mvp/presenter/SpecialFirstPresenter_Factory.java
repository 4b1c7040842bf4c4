/*
 * Builds a SpecialFirstPresenter for Dagger. get() constructs it from the model and view
 * providers, then fills mErrorHandler, mApplication, mImageLoader and mAppManager through
 * SpecialFirstPresenter_MembersInjector's static setters. Every provider is read again on each
 * get(), so sharing across instances depends on the providers' scoping. create() wraps the six
 * providers, and newSpecialFirstPresenter skips field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SpecialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialFirstPresenter_Factory implements Factory<SpecialFirstPresenter> {
	private final Provider<SpecialContract.Model> modelProvider;

	private final Provider<SpecialContract.View> rootViewProvider;

	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<ImageLoader> mImageLoaderProvider;

	private final Provider<AppManager> mAppManagerProvider;

	/**
	 * Providers are only stored here, and nothing is resolved until get().
	 */
	public SpecialFirstPresenter_Factory(Provider<SpecialContract.Model> modelProvider, Provider<SpecialContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	@Override
	public SpecialFirstPresenter get() {
		// The instance must exist before its fields can be set, so construction precedes the four
		// injector calls.
		SpecialFirstPresenter instance = new SpecialFirstPresenter(modelProvider.get(), rootViewProvider.get());
		SpecialFirstPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
		SpecialFirstPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		SpecialFirstPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
		SpecialFirstPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
		return instance;
	}

	public static SpecialFirstPresenter_Factory create(Provider<SpecialContract.Model> modelProvider, Provider<SpecialContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
		return new SpecialFirstPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	/**
	 * The returned presenter has null injected fields, so each request would hand a null
	 * mErrorHandler to its subscriber until they are injected.
	 */
	public static SpecialFirstPresenter newSpecialFirstPresenter(SpecialContract.Model model, SpecialContract.View rootView) {
		return new SpecialFirstPresenter(model, rootView);
	}
}
