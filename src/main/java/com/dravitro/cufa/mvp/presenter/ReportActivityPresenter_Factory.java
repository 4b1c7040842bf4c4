/*
 * Builds ReportActivityPresenter instances for Dagger from six providers. get() passes the model
 * and view to the constructor. It then sets the four other fields through the static setters of
 * ReportActivityPresenter_MembersInjector, so the field-writing code lives in one place. create is
 * a static shortcut to the constructor, and newReportActivityPresenter builds a presenter with no
 * field injection.
 */
package com.dravitro.cufa.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dravitro.cufa.mvp.contract.ReportActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportActivityPresenter_Factory implements Factory<ReportActivityPresenter> {
    private final Provider<ReportActivityContract.Model> modelProvider;

    private final Provider<ReportActivityContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Stores the providers without calling them. Every lookup waits until get().
     */
    public ReportActivityPresenter_Factory(
            Provider<ReportActivityContract.Model> modelProvider,
            Provider<ReportActivityContract.View> rootViewProvider,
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
    public ReportActivityPresenter get() {
        // Each call makes a new presenter and calls get() on all six providers. The model is
        // fetched before the view because Java evaluates arguments left to right.
        ReportActivityPresenter instance =
                new ReportActivityPresenter(modelProvider.get(), rootViewProvider.get());
        // These fields are set only after the constructor returns. The constructor body must not
        // read mErrorHandler, mApplication, mImageLoader or mAppManager, because they are still
        // null while it runs.
        ReportActivityPresenter_MembersInjector.injectMErrorHandler(
                instance, mErrorHandlerProvider.get());
        ReportActivityPresenter_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        ReportActivityPresenter_MembersInjector.injectMImageLoader(
                instance, mImageLoaderProvider.get());
        ReportActivityPresenter_MembersInjector.injectMAppManager(
                instance, mAppManagerProvider.get());
        return instance;
    }
    public static ReportActivityPresenter_Factory create(
            Provider<ReportActivityContract.Model> modelProvider,
            Provider<ReportActivityContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ReportActivityPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }
    /**
     * Runs only the constructor. The four injected fields stay null until something calls the
     * MembersInjector setters on the result.
     */
    public static ReportActivityPresenter newReportActivityPresenter(
            ReportActivityContract.Model model, ReportActivityContract.View rootView) {
        return new ReportActivityPresenter(model, rootView);
    }
}
