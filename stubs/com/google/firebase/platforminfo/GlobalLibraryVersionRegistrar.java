// Stand-in for firebase-common's GlobalLibraryVersionRegistrar: the versions registered outside
// the components; register by adding to getRegisteredVersions().
package com.google.firebase.platforminfo;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class GlobalLibraryVersionRegistrar {
  private static final GlobalLibraryVersionRegistrar INSTANCE =
      new GlobalLibraryVersionRegistrar();

  private final Set<LibraryVersion> infos = new CopyOnWriteArraySet<>();

  private GlobalLibraryVersionRegistrar() {}

  public static GlobalLibraryVersionRegistrar getInstance() {
    return INSTANCE;
  }

  /** The registered versions, in registration order; the set itself, so adding registers. */
  public Set<LibraryVersion> getRegisteredVersions() {
    // The live set, unlike Firebase, which hands out an unmodifiable copy and registers through
    // registerVersion.
    return infos;
  }
}
