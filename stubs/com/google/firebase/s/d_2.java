// Stand-in for the Firebase platform SDK's library version registry (not served): the versions
// registered outside the components; register by adding to b().
package com.google.firebase.s;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class d_2 {
  private static final d_2 a = new d_2();

  private final Set<f_2> b = new CopyOnWriteArraySet<>();

  private d_2() {}

  public static d_2 a() {
    return a;
  }

  /** The registered versions, in registration order; the set itself, so adding registers. */
  public Set<f_2> b() {
    return b;
  }
}
