// The factory of LibraryVersionComponent.fromContext's component: builds a version from the
// container's Context through the extractor.
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class LibraryVersionFactory implements ComponentFactory<LibraryVersion> {
  private final String libraryName;
  private final LibraryVersionComponent.VersionExtractor<Context> extractor;

  private LibraryVersionFactory(
      String libraryName, LibraryVersionComponent.VersionExtractor<Context> extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  static LibraryVersionFactory of(
      String libraryName, LibraryVersionComponent.VersionExtractor<Context> extractor) {
    return new LibraryVersionFactory(libraryName, extractor);
  }

  @Override
  public LibraryVersion create(ComponentContainer container) {
    return LibraryVersionComponent.extractVersion(libraryName, extractor, container);
  }
}
