// Stand-in for the Dagger-generated DaggerAppComponent of MVPArms' AppComponent, written by hand (no annotation processor runs).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.FrameworkModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RetrofitServices;
import com.jess.arms.integration.cache.Cache;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitServices> repositoryManagerProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Cache.Factory> provideCacheFactoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private static <T> Provider<T> scoped(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  private void initialize(final Builder builder) {
    final GlobalConfigModule globalConfigModule = builder.globalConfigModule;
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideGsonProvider = scoped(FrameworkModule::provideGson);
    this.provideInterceptorsProvider = globalConfigModule::provideInterceptors;
    this.provideClientProvider =
        scoped(() -> FrameworkModule.provideClient(provideInterceptorsProvider.get()));
    this.provideBaseUrlProvider = globalConfigModule::provideBaseUrl;
    this.provideRetrofitProvider =
        scoped(
            () ->
                FrameworkModule.provideRetrofit(
                    provideBaseUrlProvider.get(),
                    provideClientProvider.get(),
                    provideGsonProvider.get()));
    // The repository manager gets only the lazy Retrofit; MVPArms' RepositoryManager also takes
    // RxCache, the application and the cache factory, so no RxCache service is available here.
    this.repositoryManagerProvider =
        scoped(() -> new RetrofitServices(DoubleCheck.lazy(provideRetrofitProvider)));
    this.provideResponseErrorListenerProvider = globalConfigModule::provideResponseErrorListener;
    this.provideRxErrorHandlerProvider =
        scoped(
            () ->
                FrameworkModule.provideRxErrorHandler(
                    applicationProvider.get(), provideResponseErrorListenerProvider.get()));
    // ImageLoader is built with no loading strategy, whereas MVPArms injects the strategy the
    // ConfigModule set on GlobalConfigModule.
    this.imageLoaderProvider = scoped(ImageLoader::new);
    this.appManagerProvider = scoped(() -> new AppManager(applicationProvider.get()));
    this.provideCacheFactoryProvider = scoped(FrameworkModule::provideCacheFactory);
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public Cache.Factory cacheFactory() {
    return provideCacheFactoryProvider.get();
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    @Override
    public AppComponent build() {
      if (globalConfigModule == null) {
        throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
