/*
 * Adapts AppModule.provideDataCache to the Dagger Factory interface. get() resolves the
 * Application from its provider each time, so every call builds a new DataCache over the
 * application context.
 */
package app.di;

import android.app.Application;

import common.feature.app.data.DataCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDataCacheFactory
    implements Factory<DataCache> {

  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideDataCacheFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideDataCacheFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ProvideDataCacheFactory(module, applicationProvider);
  }

  /**
   * Calls the module directly with no factory instance. checkNotNull rejects a null DataCache with
   * the message shown.
   */
  public static DataCache proxyProvideDataCache(
      AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideDataCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataCache get() {
    return proxyProvideDataCache(module, applicationProvider.get());
  }
}
