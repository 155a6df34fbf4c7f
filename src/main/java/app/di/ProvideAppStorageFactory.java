/*
 * Adapts AppModule.provideAppStorage to the Dagger Factory interface. get() asks the provider for
 * the Application at call time and hands it to the module, so each get() yields a new AppStorage.
 */
package app.di;

import android.app.Application;

import common.feature.app.data.AppStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAppStorageFactory
    implements Factory<AppStorage> {

  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideAppStorageFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideAppStorageFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ProvideAppStorageFactory(module, applicationProvider);
  }

  /**
   * This static entry point calls the module directly, with no factory instance needed. A null
   * result makes checkNotNull fail with the given message.
   */
  public static AppStorage proxyProvideAppStorage(
      AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppStorage(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppStorage get() {
    return proxyProvideAppStorage(module, applicationProvider.get());
  }
}
