/*
 * Creates components that each add one LibraryVersion to the set the container collects, either
 * with a fixed version or with one read from the Context when the container builds it.
 */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/** Creator of {@link LibraryVersion} components. */
public class LibraryVersionComponent {

  /**
   * Lets a caller compute the version string from a dependency; fromContext applies it to the
   * Context.
   */
  public interface VersionExtractor<T> {
    String extract(T value);
  }

  /**
   * Both name and version are fixed when the component is declared.
   */
  public static Component<?> create(String libraryName, String version) {
    return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  /**
   * Unlike create(), the version comes from the extractor applied to the container's Context.
   */
  public static Component<?> fromContext(String libraryName, VersionExtractor<Context> extractor) {
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(container -> extractVersion(libraryName, extractor, container))
        .build();
  }

  /**
   * The extractor runs each time this factory runs, on the container's Context, and the string it
   * returns becomes the version.
   */
  static LibraryVersion extractVersion(
      String libraryName, VersionExtractor<Context> extractor, ComponentContainer container) {
    return LibraryVersion.create(libraryName, extractor.extract(container.get(Context.class)));
  }
}
