/*
 * Sets the four @Inject fields of an existing ShortVodeoActivityPresenter. injectMembers reads
 * each provider once and passes the value to a static setter. The factory calls those same setters
 * directly after construction. The setters assign package-private fields, which is why this class
 * sits in the presenter's package.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortVodeoActivityPresenter_MembersInjector implements MembersInjector<ShortVodeoActivityPresenter> {
	private final Provider<RxErrorHandler> mErrorHandlerProvider;

	private final Provider<Application> mApplicationProvider;

	private final Provider<ImageLoader> mImageLoaderProvider;

	private final Provider<AppManager> mAppManagerProvider;

	/**
	 * Only providers are held here. Values are fetched on each injectMembers call, so repeated
	 * calls may set different instances if a provider is unscoped.
	 */
	public ShortVodeoActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
		this.mErrorHandlerProvider = mErrorHandlerProvider;
		this.mApplicationProvider = mApplicationProvider;
		this.mImageLoaderProvider = mImageLoaderProvider;
		this.mAppManagerProvider = mAppManagerProvider;
	}

	public static MembersInjector<ShortVodeoActivityPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
		return new ShortVodeoActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
	}

	@Override
	public void injectMembers(ShortVodeoActivityPresenter instance) {
		// The order matches the factory's get(), so both paths leave the instance in the same
		// state.
		injectMErrorHandler(instance, mErrorHandlerProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
		injectMImageLoader(instance, mImageLoaderProvider.get());
		injectMAppManager(instance, mAppManagerProvider.get());
	}

	/**
	 * This is a plain assignment with no null check, so a null handler is stored as-is.
	 */
	public static void injectMErrorHandler(ShortVodeoActivityPresenter instance, RxErrorHandler mErrorHandler) {
		instance.mErrorHandler = mErrorHandler;
	}

	public static void injectMApplication(ShortVodeoActivityPresenter instance, Application mApplication) {
		instance.mApplication = mApplication;
	}

	public static void injectMImageLoader(ShortVodeoActivityPresenter instance, ImageLoader mImageLoader) {
		instance.mImageLoader = mImageLoader;
	}

	public static void injectMAppManager(ShortVodeoActivityPresenter instance, AppManager mAppManager) {
		instance.mAppManager = mAppManager;
	}
}
