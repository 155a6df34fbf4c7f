package com.google.firebase.s;

import com.google.firebase.components.q;

import java.util.Iterator;
import java.util.Set;

/** An implementation of {@link i_2} that publishes a user agent String. */
public class c_2 implements i_2 {

  private final String a;
  private final d_2 b;

  c_2(Set<f_2> set, d_2 b) {
    // The set is joined once here, so later changes to it are not seen.
    this.a = d(set);
    this.b = b;
  }

  public static com.google.firebase.components.d_2<i_2> b() {
    return com.google.firebase.components.d_2.a(i_2.class)
        .b(q.k(f_2.class))
        .e(b_2.b())
        .c();
  }

  static i_2 access$000(com.google.firebase.components.e_2 container) {
    return new c_2(container.b(f_2.class), d_2.a());
  }

  /** Joins the versions as space-separated "name/version" pairs. */
  private static String d(Set<f_2> set) {
    StringBuilder stringBuilder = new StringBuilder();

    for (Iterator<f_2> iterator = set.iterator();
        iterator.hasNext();
        ) {
      f_2 version = iterator.next();
      stringBuilder
          .append(version.b())
          .append('/')
          .append(version.c());
      // No separator after the last pair, so {x/1, y/2} gives "x/1 y/2" and an empty set gives "".
      // The order follows the set's iterator.
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }

    return stringBuilder.toString();
  }

  @Override
  public String a() {
    if (b.b().isEmpty()) {
      return a;
    }

    // b's versions are read again on every call and follow one space.
    return a + " " + d(b.b());
  }
}
