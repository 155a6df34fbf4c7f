package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.shared.core.config.remote.ConfigRepository;
import app.shared.core.logging.ErrorLogger;

/**
 * The Dagger factory responsible for creating repository for remote config {@link ConfigRepository}
 * dependency.
 */
public final class ConfigRepositoryFactory implements f.c.c_2<ConfigRepository> {

  /**
   * Both providers are stored unresolved. Nothing is fetched from them until get().
   */
  private final i.a.a<FirebaseRemoteConfig> remoteConfigProvider;
  private final i.a.a<ErrorLogger> crashlyticsProvider;

  public ConfigRepositoryFactory(
      i.a.a<FirebaseRemoteConfig> remoteConfigProvider, i.a.a<ErrorLogger> crashlyticsProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static ConfigRepositoryFactory create(
      i.a.a<FirebaseRemoteConfig> remoteConfigProvider, i.a.a<ErrorLogger> crashlyticsProvider) {
    return new ConfigRepositoryFactory(remoteConfigProvider, crashlyticsProvider);
  }

  /**
   * Shared by get() and direct callers. Each call makes a new repository through
   * RemoteConfigModule.
   */
  public static ConfigRepository provideConfigRepository(FirebaseRemoteConfig remoteConfig, ErrorLogger crashlytics) {
    return f.c.f_2.c(RemoteConfigModule.INSTANCE.provideConfigRepository(remoteConfig, crashlytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both providers are queried on every call.
   */
  @Override
  public ConfigRepository get() {
    return provideConfigRepository(remoteConfigProvider.get(), crashlyticsProvider.get());
  }
}
