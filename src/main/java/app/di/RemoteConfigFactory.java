/*
 * Supplies FirebaseRemoteConfig to the Dagger graph through RemoteConfigModule; since it has no
 * dependencies, one shared instance serves every caller.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The Dagger factory responsible for creating {@link FirebaseRemoteConfig} dependency.
 */
public final class RemoteConfigFactory implements dagger.internal.Factory<FirebaseRemoteConfig> {

  public static RemoteConfigFactory create() {
    // The holder class is loaded, and its INSTANCE created, only when create() first touches it.
    return RemoteConfigFactory.RemoteConfigHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    return dagger.internal.Preconditions.checkNotNull(RemoteConfigModule.INSTANCE.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  private static final class RemoteConfigHolder {

    private static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();
  }
}
