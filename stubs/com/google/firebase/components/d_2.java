// Stand-in for the Firebase components SDK's component declaration (not served): a type, the
// dependencies it declares and the factory that builds it over a container.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2<T> {
  private final Class<T> a;
  private final List<q> b;
  private final g_2<T> c;

  private d_2(Class<T> a, List<q> b, g_2<T> c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  /** Starts the declaration of a component of the type. */
  public static <T> b<T> a(Class<T> type) {
    return new b<>(type);
  }

  /** A component into the type's set, built from its dependencies. */
  public static <T> b<T> h(Class<T> type) {
    return new b<>(type);
  }

  /** A component into the type's set that is the given value, whatever the container. */
  public static <T> d_2<T> g(T value, Class<T> type) {
    return h(type).e(container -> value).c();
  }

  /** Runs the factory over the container. */
  public T f(e_2 container) {
    return c.a(container);
  }

  public static final class b<T> {
    private final Class<T> a;
    private final List<q> b = new ArrayList<>();
    private g_2<T> c;

    private b(Class<T> a) {
      this.a = a;
    }

    public b<T> b(q dependency) {
      b.add(dependency);
      return this;
    }

    public b<T> e(g_2<T> factory) {
      c = factory;
      return this;
    }

    public d_2<T> c() {
      if (c == null) {
        throw new IllegalStateException("No factory for " + a.getName());
      }
      return new d_2<>(a, Collections.unmodifiableList(new ArrayList<>(b)), c);
    }
  }
}
