/*
 * Decides which heartbeat kind to report for one SDK tag at the current moment by asking the
 * shared storage two questions. Storage is reached through a provider, which the Context
 * constructor wraps in a Lazy around HeartBeatInfoStorageProvider. The component factory builds an
 * instance from the container's Context and its set of HeartBeatConsumer.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** An implementation of {@link HeartBeatInfo} that provides heartbeat information. */
public class DefaultHeartBeatInfo implements HeartBeatInfo {

  /**
   * Gives the background worker the fixed name "heartbeat-information-executor", so it can be
   * picked out among threads.
   */
  private static final ThreadFactory THREAD_FACTORY = DefaultHeartBeatInfo::newThread;

  /**
   * Each getHeartBeatCode call asks it twice. The Context constructor wraps it in a Lazy, so
   * storage is first looked up on get() and not at construction.
   */
  private Provider<HeartBeatInfoStorage> storageProvider;
  private final Set<HeartBeatConsumer> consumers;
  private final Executor backgroundExecutor;

  DefaultHeartBeatInfo(Context context, Set<HeartBeatConsumer> set) {
    // At most one worker thread, which exits after 30 seconds idle. The queue is unbounded, so
    // submissions are never rejected.
    this(
        new Lazy<>(HeartBeatInfoStorageProvider.of(context)),
        set,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(),
            THREAD_FACTORY));
  }

  /**
   * Takes every collaborator directly. The Context constructor only fills in the default storage
   * provider and executor.
   */
  DefaultHeartBeatInfo(
      Provider<HeartBeatInfoStorage> storageProvider,
      Set<HeartBeatConsumer> consumers,
      Executor backgroundExecutor) {
    this.storageProvider = storageProvider;
    this.consumers = consumers;
    this.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Registers HeartBeatInfo with a required Context and the set of HeartBeatConsumer components as
   * its dependencies.
   */
  public static Component<HeartBeatInfo> component() {
    return Component.builder(HeartBeatInfo.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.setOf(HeartBeatConsumer.class))
        .factory(DefaultHeartBeatInfo::create)
        .build();
  }

  /**
   * Reads both dependencies from the container and goes through the Context constructor, so the
   * default executor and lazily looked-up storage are used.
   */
  static HeartBeatInfo create(ComponentContainer container) {
    return new DefaultHeartBeatInfo(
        container.get(Context.class), container.setOf(HeartBeatConsumer.class));
  }

  /**
   * The hook that HeartBeatInfoStorageProvider calls for every lookup.
   */
  static HeartBeatInfoStorage storage(Context context) {
    return HeartBeatInfoStorage.getInstance(context);
  }

  static Thread newThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }

  @Override
  public HeartBeat getHeartBeatCode(String heartBeatTag) {
    long currentTimeMillis = System.currentTimeMillis();
    // Both checks use one timestamp so they judge the same instant.
    boolean d =
        storageProvider.get().shouldSendSdkHeartBeat(heartBeatTag, currentTimeMillis);
    boolean c = storageProvider.get().shouldSendGlobalHeartBeat(currentTimeMillis);
    // Both true gives COMBINED, only the global check GLOBAL, only the check for the tag SDK, and
    // neither NONE.
    if (d && c) {
      return HeartBeat.COMBINED;
    } else if (c) {
      return HeartBeat.GLOBAL;
    } else if (d) {
      return HeartBeat.SDK;
    }
    return HeartBeat.NONE;
  }
}
