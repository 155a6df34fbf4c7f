/*
 * Reports the running Kotlin standard library version as a string, or null when that library is
 * absent.
 */
package com.google.firebase.platforminfo;

public final class KotlinDetector {

  public static String detectVersion() {
    // Returns null instead of throwing when the class cannot load.
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError error) {
      // The Kotlin runtime is not on the class path.
      return null;
    }
  }
}
