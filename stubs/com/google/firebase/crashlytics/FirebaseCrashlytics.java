// Stand-in for Firebase Crashlytics (not served): keeps and logs recorded exceptions.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final List<Throwable> recorded = new ArrayList<>();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void recordException(Throwable throwable) {
    // A null is kept here, unlike Crashlytics, which ignores it with a warning; nothing is
    // reported anywhere.
    recorded.add(throwable);
    Log.e("FirebaseCrashlytics", "recorded exception", throwable);
  }

  /** The exceptions recorded so far, oldest first. */
  public synchronized List<Throwable> getRecordedExceptions() {
    return Collections.unmodifiableList(new ArrayList<>(recorded));
  }
}
