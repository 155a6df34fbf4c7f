// Stand-in for the Firebase platform SDK's library version (not served): a library's name and
// version.
package com.google.firebase.s;

public final class f_2 {
  private final String a;
  private final String b;

  private f_2(String a, String b) {
    this.a = a;
    this.b = b;
  }

  public static f_2 a(String name, String version) {
    return new f_2(name, version);
  }

  public String b() {
    return a;
  }

  public String c() {
    return b;
  }
}
