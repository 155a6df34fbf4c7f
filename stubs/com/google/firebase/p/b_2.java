// Stand-in for the Firebase heartbeat SDK's component factory (not served): builds the heartbeat
// info over a container.
package com.google.firebase.p;

final class b_2 implements com.google.firebase.components.g_2<f_2> {
  private static final b_2 a = new b_2();

  private b_2() {}

  static b_2 b() {
    return a;
  }

  @Override
  public f_2 a(com.google.firebase.components.e_2 container) {
    return d_2.access$000(container);
  }
}
