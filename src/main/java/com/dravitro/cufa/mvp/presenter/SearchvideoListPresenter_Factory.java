/*
 * Builds SearchvideoListPresenter instances. Each get() call constructs a new presenter from the
 * model and view providers, then fills its four injected fields through the static setters of
 * SearchvideoListPresenter_MembersInjector. The six providers are stored once by the constructor
 * and read again on every get(), and the factory keeps no reference to any presenter it makes.
 * create mirrors the constructor. newSearchvideoListPresenter builds a presenter with no field
 * injection at all.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.SearchvideoListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchvideoListPresenter_Factory implements Factory<SearchvideoListPresenter> {
    /**
     * The model and view providers feed the presenter's constructor. The other four feed the field
     * setters after construction.
     */
    private final Provider<SearchvideoListContract.Model> modelProvider;

    private final Provider<SearchvideoListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SearchvideoListPresenter_Factory(
            Provider<SearchvideoListContract.Model> modelProvider,
            Provider<SearchvideoListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SearchvideoListPresenter get() {
        // Construction comes first and fields second: the constructor only receives model and
        // view, so the four fields stay null until the setter calls below.
        SearchvideoListPresenter instance =
                new SearchvideoListPresenter(modelProvider.get(), rootViewProvider.get());
        SearchvideoListPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        SearchvideoListPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        SearchvideoListPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        SearchvideoListPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        // The returned presenter holds whatever the four providers returned, null included, since
        // the setters do not check their arguments.
        return instance;
    }
    /**
     * Same as calling the constructor. The six arguments must be given in the same order as the
     * constructor takes them.
     */
    public static SearchvideoListPresenter_Factory create(
            Provider<SearchvideoListContract.Model> modelProvider,
            Provider<SearchvideoListContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SearchvideoListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }
    /**
     * Returns a presenter whose four injected fields are still null. They must be set, for example
     * through the members injector, before getSearchSuccess runs, because that method passes
     * mErrorHandler to its subscriber.
     */
    public static SearchvideoListPresenter newSearchvideoListPresenter(
            SearchvideoListContract.Model model, SearchvideoListContract.View rootView) {
        return new SearchvideoListPresenter(model, rootView);
    }
}
