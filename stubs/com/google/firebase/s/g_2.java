// Stand-in for the Firebase platform SDK's library version factory (not served): builds a
// version from the container's Context through the extractor.
package com.google.firebase.s;

final class g_2 implements com.google.firebase.components.g_2<f_2> {
  private final String a;
  private final h_2.a<android.content.Context> b;

  private g_2(String a, h_2.a<android.content.Context> b) {
    this.a = a;
    this.b = b;
  }

  static g_2 b(String name, h_2.a<android.content.Context> extractor) {
    return new g_2(name, extractor);
  }

  @Override
  public f_2 a(com.google.firebase.components.e_2 container) {
    return h_2.access$000(a, b, container);
  }
}
