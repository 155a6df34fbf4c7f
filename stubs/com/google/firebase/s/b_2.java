// Stand-in for the Firebase platform SDK's user agent component factory (not served): builds the
// publisher over a container.
package com.google.firebase.s;

final class b_2 implements com.google.firebase.components.g_2<i_2> {
  private static final b_2 a = new b_2();

  private b_2() {}

  static b_2 b() {
    return a;
  }

  @Override
  public i_2 a(com.google.firebase.components.e_2 container) {
    return c_2.access$000(container);
  }
}
