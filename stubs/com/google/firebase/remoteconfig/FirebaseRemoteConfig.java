// Stand-in for Firebase Remote Config (not served): defaults from an XML resource, fetched values
// from the file named by the system property buybitcoin.remoteConfig, activation, getBoolean.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {

  /** System property naming the config file (properties format, key=value) that fetch reads. */
  public static final String CONFIG_FILE_PROPERTY = "buybitcoin.remoteConfig";

  private static final String TAG = "FirebaseRemoteConfig";
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private Map<String, String> defaults = new HashMap<>();
  private Map<String, String> fetched;
  private Map<String, String> active = new HashMap<>();

  private FirebaseRemoteConfig() {}

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** The empty settings RemoteConfigModule builds change nothing here. */
  public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    // The settings are ignored, and nothing is returned, unlike Firebase's setConfigSettingsAsync,
    // which returns a Task<Void>.
    Objects.requireNonNull(settings, "settings");
  }

  /** Replaces the defaults with the entries of a defaultsMap XML resource. */
  public synchronized void setDefaultsAsync(int xmlResId) {
    Map<String, String> parsed = new HashMap<>();
    try (XmlResourceParser parser = application().getResources().getXml(xmlResId)) {
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
          key = parser.nextText();
        } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
          value = parser.nextText();
        } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
          if (key != null) {
            parsed.put(key, value == null ? "" : value);
          }
          key = null;
          value = null;
        }
      }
    } catch (Exception e) {
      throw new IllegalArgumentException("cannot read remote config defaults " + xmlResId, e);
    }
    defaults = parsed;
  }

  /**
   * Reads the config file now; the task succeeds with its values waiting for activation, or fails
   * with the reason (setting unset, file unreadable). The interval is not used: each fetch reads.
   */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    String path = System.getProperty(CONFIG_FILE_PROPERTY);
    if (path == null || path.isEmpty()) {
      return failed(new IllegalStateException(
          "remote config fetch failed: system property " + CONFIG_FILE_PROPERTY + " is not set"));
    }
    Properties properties = new Properties();
    try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
      properties.load(reader);
    } catch (IOException | RuntimeException e) {
      return failed(new IOException("remote config fetch failed: cannot read " + path, e));
    }
    Map<String, String> values = new HashMap<>();
    for (String key : properties.stringPropertyNames()) {
      values.put(key, properties.getProperty(key));
    }
    synchronized (this) {
      fetched = values;
    }
    Log.i(TAG, "fetched " + values + " from " + path);
    return Tasks.forResult(null);
  }

  /** The last fetched values become the active ones (once). */
  public synchronized void activate() {
    // Returns nothing, unlike Firebase's activate, whose Task<Boolean> tells whether the active
    // values changed.
    if (fetched != null) {
      active = fetched;
      fetched = null;
    }
  }

  /** The active value, else the default, else false; a value that is not true/false is skipped. */
  public synchronized boolean getBoolean(String key) {
    Boolean value = parseBoolean(active.get(key));
    if (value == null) {
      value = parseBoolean(defaults.get(key));
    }
    return value != null && value;
  }

  /** Drops defaults, fetched and active values (tests start from a fresh config). */
  public synchronized void reset() {
    defaults = new HashMap<>();
    fetched = null;
    active = new HashMap<>();
  }

  private static Boolean parseBoolean(String value) {
    String trimmed = value == null ? "" : value.trim();
    // Only true and false count here, ignoring case, unlike Firebase, which also reads 1, yes and
    // on as true and 0, no and off as false.
    if (trimmed.equalsIgnoreCase("true") || trimmed.equalsIgnoreCase("false")) {
      return Boolean.valueOf(trimmed);
    }
    return null;
  }

  private static Task<Void> failed(Exception reason) {
    Log.w(TAG, reason.getMessage());
    return Tasks.forException(reason);
  }

  /** getInstance() takes no Context: the running application is ActivityThread's. */
  private static Application application() throws ReflectiveOperationException {
    return (Application) Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null);
  }
}
