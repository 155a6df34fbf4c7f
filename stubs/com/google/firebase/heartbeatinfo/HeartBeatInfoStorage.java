// Stand-in for firebase-common's HeartBeatInfoStorage: the last heartbeat time per SDK name and
// overall, kept in SharedPreferences.
package com.google.firebase.heartbeatinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class HeartBeatInfoStorage {
  static final String PREFERENCES_NAME = "heartbeat-storage";
  static final String GLOBAL_KEY = "global";
  static final String SDK_KEY_PREFIX = "sdk:";
  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final SharedPreferences sharedPreferences;

  private HeartBeatInfoStorage(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /** The storage over the context's preferences; every instance shares them. */
  public static HeartBeatInfoStorage getInstance(Context context) {
    return new HeartBeatInfoStorage(
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
  }

  /** Whether a day has passed since the SDK's last heartbeat; if so, millis becomes the last. */
  public boolean shouldSendSdkHeartBeat(String sdkName, long millis) {
    return shouldSend(SDK_KEY_PREFIX + sdkName, millis);
  }

  /** Whether a day has passed since the last heartbeat overall; if so, millis becomes the last. */
  public boolean shouldSendGlobalHeartBeat(long millis) {
    return shouldSend(GLOBAL_KEY, millis);
  }

  private boolean shouldSend(String key, long millis) {
    synchronized (HeartBeatInfoStorage.class) {
      if (sharedPreferences.contains(key)
          && millis - sharedPreferences.getLong(key, 0L) < DAY_MILLIS) {
        return false;
      }
      sharedPreferences.edit().putLong(key, millis).apply();
      return true;
    }
  }
}
