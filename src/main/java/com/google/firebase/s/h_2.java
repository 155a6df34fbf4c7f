package com.google.firebase.s;

import android.content.Context;

import com.google.firebase.components.q;

/** Creator of {@link f_2} components. */
public class h_2 {

  public interface a<T> {
    String a(T value);
  }

  /**
   * Both name and version are fixed when the component is declared.
   */
  public static com.google.firebase.components.d_2<?> a(String s, String s1) {
    return com.google.firebase.components.d_2.g(f_2.a(s, s1), f_2.class);
  }

  /**
   * Unlike a(), the version comes from the extractor applied to the container's Context.
   */
  public static com.google.firebase.components.d_2<?> b(String s, a<Context> extractor) {
    return com.google.firebase.components.d_2.h(f_2.class)
        .b(q.j(Context.class))
        .e(g_2.b(s, extractor))
        .c();
  }

  static f_2 access$000(String s, a extractor, com.google.firebase.components.e_2 container) {
    return f_2.a(s, extractor.a((Context) container.a(Context.class)));
  }
}
