/*
 * Creates the ConfigRepository for the Dagger graph from a FirebaseRemoteConfig and an
 * ErrorLogger. get() pulls one value from each provider on every call and passes both to
 * RemoteConfigModule, which builds the repository. AppComponentImpl caches the result with
 * DoubleCheck, so in the app this runs once.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.shared.core.config.remote.ConfigRepository;
import core.logging.ErrorLogger;

/**
 * The Dagger factory responsible for creating repository for remote config {@link ConfigRepository}
 * dependency.
 */
public final class ConfigRepositoryFactory implements dagger.internal.Factory<ConfigRepository> {

  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final javax.inject.Provider<ErrorLogger> crashlyticsProvider;

  public ConfigRepositoryFactory(
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider, javax.inject.Provider<ErrorLogger> crashlyticsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static ConfigRepositoryFactory create(
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider, javax.inject.Provider<ErrorLogger> crashlyticsProvider) {
    return new ConfigRepositoryFactory(remoteConfigProvider, crashlyticsProvider);
  }

  public static ConfigRepository provideConfigRepository(FirebaseRemoteConfig remoteConfig, ErrorLogger crashlytics) {
    // A null from RemoteConfigModule raises a NullPointerException with this message instead of
    // reaching callers.
    return dagger.internal.Preconditions.checkNotNull(RemoteConfigModule.INSTANCE.provideConfigRepository(remoteConfig, crashlytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(remoteConfigProvider.get(), crashlyticsProvider.get());
  }
}
