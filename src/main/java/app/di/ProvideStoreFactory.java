/*
 * Adapts AppModule.provideStore to the Dagger Factory interface. get() resolves the Application
 * from its provider on each call, so every call builds a new Store over the application context.
 */
package app.di;

import android.app.Application;

import common.feature.app.data.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStoreFactory implements Factory<Store> {

  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideStoreFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideStoreFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ProvideStoreFactory(module, applicationProvider);
  }

  /**
   * Callable without a factory instance. A null Store makes checkNotNull fail with the message
   * shown.
   */
  public static Store proxyProvideStore(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideStore(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Store get() {
    return proxyProvideStore(module, applicationProvider.get());
  }
}
