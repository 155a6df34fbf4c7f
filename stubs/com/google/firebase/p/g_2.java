// Stand-in for the Firebase heartbeat SDK's heartbeat storage (not served): the last heartbeat
// time per SDK name and overall, kept in SharedPreferences.
package com.google.firebase.p;

import android.content.Context;
import android.content.SharedPreferences;

public class g_2 {
  static final String PREFERENCES_NAME = "heartbeat-storage";
  static final String GLOBAL_KEY = "global";
  static final String SDK_KEY_PREFIX = "sdk:";
  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final SharedPreferences a;

  private g_2(SharedPreferences a) {
    this.a = a;
  }

  /** The storage over the context's preferences; every instance shares them. */
  public static g_2 a(Context context) {
    return new g_2(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
  }

  /** Whether a day has passed since the SDK's last heartbeat; if so, millis becomes the last. */
  public boolean d(String sdkName, long millis) {
    return b(SDK_KEY_PREFIX + sdkName, millis);
  }

  /** Whether a day has passed since the last heartbeat overall; if so, millis becomes the last. */
  public boolean c(long millis) {
    return b(GLOBAL_KEY, millis);
  }

  private boolean b(String key, long millis) {
    synchronized (g_2.class) {
      if (a.contains(key) && millis - a.getLong(key, 0L) < DAY_MILLIS) {
        return false;
      }
      a.edit().putLong(key, millis).apply();
      return true;
    }
  }
}
