// Stand-in for firebase-common's LibraryVersion: a library's name and version.
package com.google.firebase.platforminfo;

/**
 * No value equality here, unlike Firebase's, so two equal name and version pairs count twice in a
 * set.
 */
public final class LibraryVersion {
  private final String libraryName;
  private final String version;

  private LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    this.version = version;
  }

  public static LibraryVersion create(String name, String version) {
    return new LibraryVersion(name, version);
  }

  public String getLibraryName() {
    return libraryName;
  }

  public String getVersion() {
    return version;
  }
}
