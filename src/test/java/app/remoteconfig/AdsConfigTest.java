/*
 * Checks the remote-config-backed ConfigRepository as the DI factories build it, with fetched
 * values read from a properties file named by buybitcoin.remoteConfig. A fetched ads_enabled value
 * shows only after the main looper runs the fetch's completion. A fetch with no file set keeps the
 * false default and records an exception whose message names the property.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di.AppModule;
import app.di.ConfigRepositoryFactory;
import app.di.ProvideErrorLoggerFactory;
import app.di.RemoteConfigFactory;
import app.shared.core.config.remote.ConfigRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @After
  public void clearSetting() {
    System.clearProperty("buybitcoin.remoteConfig");
  }

  /** As the component builds it: the shared config set up with its defaults, fetching at once. */
  private static ConfigRepository adsConfig() {
    // Resetting the shared instance stops a value activated by the other test from carrying over.
    FirebaseRemoteConfig.getInstance().reset();
    return ConfigRepositoryFactory.provideConfigRepository(
        RemoteConfigFactory.create().get(), ProvideErrorLoggerFactory.create(new AppModule()).get());
  }

  @Test
  public void fetchedFlagIsActiveOnceTheFetchCompleted() throws Exception {
    File file = tmp.newFile("remote-config.properties");
    Files.write(file.toPath(), "ads_enabled=true\n".getBytes("UTF-8"));
    System.setProperty("buybitcoin.remoteConfig", file.getPath());

    ConfigRepository config = adsConfig();
    // The fetch has not completed yet, so the default still answers.
    assertFalse(config.isAdsEnabled());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(config.isAdsEnabled());
  }

  @Test
  public void failedFetchIsRecordedAndTheDefaultStands() {
    // Crashlytics may already hold entries from earlier tests, so the count is taken first and the
    // new entry is looked for at that index.
    int before = FirebaseCrashlytics.getInstance().getRecordedExceptions().size();

    ConfigRepository config = adsConfig();
    shadowOf(Looper.getMainLooper()).idle();

    List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecordedExceptions();
    assertEquals(before + 1, recorded.size());
    assertTrue(recorded.get(before).getMessage().contains("buybitcoin.remoteConfig"));
    assertFalse(config.isAdsEnabled());
  }
}
