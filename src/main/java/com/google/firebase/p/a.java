package com.google.firebase.p;

import android.content.Context;

/** Provider that looks up the {@link g_2} instance for a context. */
final class a implements com.google.firebase.q.b_2 {
  private final Context a;

  private a(Context context) {
    a = context;
  }

  public static com.google.firebase.q.b_2 a(Context context) {
    return new a(context);
  }

  @Override
  public Object get() {
    // Each call goes through g_2.a; this class caches nothing.
    return d_2.access$100(a);
  }
}
