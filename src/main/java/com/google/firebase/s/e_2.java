package com.google.firebase.s;

public final class e_2 {

  public static String a() {
    // Returns null instead of throwing when the class cannot load.
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError error) {
      // The Kotlin runtime is not on the class path.
      return null;
    }
  }
}
