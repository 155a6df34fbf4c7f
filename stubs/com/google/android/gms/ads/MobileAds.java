// Stand-in for Google Mobile Ads (not served): records that the app initialised it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

  private static volatile boolean initialized;

  private MobileAds() {}

  public static void initialize(Context context) {
    // Only sets a flag, unlike the real SDK, which starts its ad services.
    initialized = true;
    Log.i("MobileAds", "initialized by " + context.getClass().getName());
  }

  public static boolean isInitialized() {
    return initialized;
  }
}
