// Stand-in for the Firebase components SDK's dependency (not served): a type a component needs.
package com.google.firebase.components;

public final class q {
  private final Class<?> a;
  private final boolean b;

  private q(Class<?> a, boolean b) {
    this.a = a;
    this.b = b;
  }

  /** A required dependency on one instance of the type. */
  public static q j(Class<?> type) {
    return new q(type, false);
  }

  /** A dependency on the set of instances of the type. */
  public static q k(Class<?> type) {
    return new q(type, true);
  }
}
