// Stand-in for the Firebase heartbeat SDK's thread factory (not served): makes the executor's
// worker threads.
package com.google.firebase.p;

import java.util.concurrent.ThreadFactory;

final class c_2 implements ThreadFactory {
  private static final c_2 a = new c_2();

  private c_2() {}

  static ThreadFactory a() {
    return a;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return d_2.access$200(runnable);
  }
}
