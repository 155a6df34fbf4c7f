/*
 * Adapts a Context into a Provider of heartbeat storage by deferring to
 * DefaultHeartBeatInfo.storage.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.inject.Provider;

/** Provider that looks up the {@link HeartBeatInfoStorage} instance for a context. */
final class HeartBeatInfoStorageProvider implements Provider<HeartBeatInfoStorage> {
  /**
   * Kept for the provider's lifetime and handed over again on every get().
   */
  private final Context context;

  private HeartBeatInfoStorageProvider(Context context) {
    this.context = context;
  }

  public static Provider<HeartBeatInfoStorage> of(Context context) {
    return new HeartBeatInfoStorageProvider(context);
  }

  @Override
  public HeartBeatInfoStorage get() {
    // Each call goes through HeartBeatInfoStorage.getInstance; this class caches nothing.
    return DefaultHeartBeatInfo.storage(context);
  }
}
