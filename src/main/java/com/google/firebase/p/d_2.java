package com.google.firebase.p;

import android.content.Context;

import com.google.firebase.components.q;
import com.google.firebase.components.w;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** An implementation of {@link f_2} that provides heartbeat information. */
public class d_2 implements f_2 {

  private static final ThreadFactory a_4 = c_2.a();

  private com.google.firebase.q.b_2<g_2> b;
  private final Set<e_2> c;
  private final Executor d;

  d_2(Context context, Set<e_2> set) {
    // At most one worker thread, which exits after 30 seconds idle. The queue is unbounded, so
    // submissions are never rejected.
    this(
        new w(com.google.firebase.p.a.a(context)),
        set,
        new ThreadPoolExecutor(
            /* corePoolSize= */ 0,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 30L,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue(),
            a_4));
  }

  d_2(com.google.firebase.q.b_2<g_2> b, Set<e_2> c, Executor d) {
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public static com.google.firebase.components.d_2<f_2> b() {
    return com.google.firebase.components.d_2.a(f_2.class)
        .b(q.j(Context.class))
        .b(q.k(e_2.class))
        .e(b_2.b())
        .c();
  }

  static f_2 access$000(com.google.firebase.components.e_2 container) {
    return new d_2(container.a(Context.class), container.b(e_2.class));
  }

  static g_2 access$100(Context context) {
    return g_2.a(context);
  }

  static Thread access$200(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }

  @Override
  public f_2.a a(String s) {
    long currentTimeMillis = System.currentTimeMillis();
    // Both checks use one timestamp so they judge the same instant.
    boolean d = b.get().d(s, currentTimeMillis);
    boolean c = b.get().c(currentTimeMillis);
    // Both true gives COMBINED, only the global check GLOBAL, only the check for s SDK, and
    // neither NONE.
    if (d && c) {
      return f_2.a.COMBINED;
    } else if (c) {
      return f_2.a.GLOBAL;
    } else if (d) {
      return f_2.a.SDK;
    }
    return f_2.a.NONE;
  }
}
