/*
 * Builds the user agent from library versions. The set injected at component creation is joined
 * once and kept, and the global registrar's versions are appended on every request. Both parts use
 * the same name/version format, so a result might read "x/1 y/2 z/3", with z/3 coming from the
 * registrar.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/** An implementation of {@link UserAgentPublisher} that publishes a user agent String. */
public class DefaultUserAgentPublisher implements UserAgentPublisher {

  private final String userAgent;
  private final GlobalLibraryVersionRegistrar registrar;

  DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registrar) {
    // The set is joined once here, so later changes to it are not seen.
    this.userAgent = toUserAgent(set);
    this.registrar = registrar;
  }

  /**
   * Depends on the set of every LibraryVersion component, which LibraryVersionComponent.create and
   * fromContext add to.
   */
  public static Component<UserAgentPublisher> component() {
    return Component.builder(UserAgentPublisher.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(DefaultUserAgentPublisher::create)
        .build();
  }

  /**
   * The registrar comes from GlobalLibraryVersionRegistrar.getInstance and not from the container.
   */
  static UserAgentPublisher create(ComponentContainer container) {
    return new DefaultUserAgentPublisher(
        container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
  }

  /** Joins the versions as space-separated "name/version" pairs. */
  private static String toUserAgent(Set<LibraryVersion> set) {
    StringBuilder stringBuilder = new StringBuilder();

    for (Iterator<LibraryVersion> iterator = set.iterator();
        iterator.hasNext();
        ) {
      LibraryVersion version = iterator.next();
      stringBuilder
          .append(version.getLibraryName())
          .append('/')
          .append(version.getVersion());
      // No separator after the last pair, so {x/1, y/2} gives "x/1 y/2" and an empty set gives "".
      // The order follows the set's iterator.
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }

    return stringBuilder.toString();
  }

  @Override
  public String getUserAgent() {
    // With no registered versions the stored string is returned as it is, so no trailing space is
    // added.
    if (registrar.getRegisteredVersions().isEmpty()) {
      return userAgent;
    }

    // The registrar's versions are read again on every call and follow one space.
    return userAgent + " " + toUserAgent(registrar.getRegisteredVersions());
  }
}
