/*
 * Configures the FirebaseRemoteConfig singleton with default settings and an XML defaults
 * resource, and builds the app's ConfigRepository as an AdsConfig over it. Callers reach it only
 * through INSTANCE.
 */
package app.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.midero.buybitcoin.R;

import app.remoteconfig.AdsConfig;
import app.shared.core.config.remote.ConfigRepository;
import core.logging.ErrorLogger;

public final class RemoteConfigModule {

  public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();

  private RemoteConfigModule() {}

  public FirebaseRemoteConfig provideRemoteConfig() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .build();

    // Both setters return Tasks that are not awaited here, so the settings and defaults may still
    // be pending when this method returns.
    firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
    firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    return FirebaseRemoteConfig.getInstance();
  }

  public ConfigRepository provideConfigRepository(FirebaseRemoteConfig firebaseRemoteConfig, ErrorLogger crashlytics) {
    return new AdsConfig(firebaseRemoteConfig, crashlytics, 43200L);
  }

}
