/*
 * Exercises Firebase's own component runtime under Robolectric. Each test builds a container from
 * the application Context plus the given components and resolves the heartbeat, user-agent or
 * Kotlin-version piece from it. The heartbeat test steers the answer by rewriting stored
 * timestamps in the heartbeat-storage preferences. The user-agent test checks that library
 * versions are joined with spaces and that later global registrations are picked up. The global
 * registrar is emptied after each test so its versions do not leak into the next one.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfo.HeartBeat;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.KotlinDetector;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.UserAgentPublisher;


import kotlin.KotlinVersion;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseInternalsTest {
  private static final long HOUR = 60L * 60 * 1000;
  private final Context context = RuntimeEnvironment.getApplication();

  /** A container of the Context and the given components, as Firebase's runtime joins them. */
  private ComponentRuntime container(Component<?>... components) {
    ComponentRuntime.Builder builder =
        ComponentRuntime.builder(Runnable::run).addComponent(Component.of(context, Context.class));
    for (Component<?> component : components) {
      builder.addComponent(component);
    }
    return builder.build();
  }

  @After
  public void clearRegistry() {
    GlobalLibraryVersionRegistrar.getInstance().getRegisteredVersions().clear();
  }

  @Test
  public void heartbeatAnswersFromTheDailyStorage() {
    HeartBeatInfo info = container(DefaultHeartBeatInfo.component()).get(HeartBeatInfo.class);
    SharedPreferences storage = context.getSharedPreferences("heartbeat-storage", 0);

    assertEquals(HeartBeat.COMBINED, info.getHeartBeatCode("fire-x")); // nothing stored yet
    assertEquals(HeartBeat.NONE, info.getHeartBeatCode("fire-x")); // both recorded just now
    // A stamp 25 hours old is past one day, so only the SDK beat is due.
    storage.edit().putLong("sdk:fire-x", System.currentTimeMillis() - 25 * HOUR).commit();
    assertEquals(HeartBeat.SDK, info.getHeartBeatCode("fire-x"));
    // The call above renewed the SDK stamp, so with only the global stamp old the answer is GLOBAL
    // rather than COMBINED.
    storage.edit().putLong("global", System.currentTimeMillis() - 25 * HOUR).commit();
    assertEquals(HeartBeat.GLOBAL, info.getHeartBeatCode("fire-x"));
    // Answering also moved the global stamp up to now.
    assertTrue(storage.getLong("global", 0) > System.currentTimeMillis() - HOUR);
  }

  @Test
  public void userAgentJoinsTheLibraryVersions() {
    UserAgentPublisher userAgent =
        container(
                DefaultUserAgentPublisher.component(),
                LibraryVersionComponent.create("fire-core", "20.0.1"),
                LibraryVersionComponent.fromContext("fire-pkg", c -> c.getPackageName()))
            .get(UserAgentPublisher.class);

    // The runtime's set of versions has no fixed order, so either order of the two pairs is right.
    String core = "fire-core/20.0.1";
    String pkg = "fire-pkg/" + context.getPackageName();
    String joined = userAgent.getUserAgent();
    assertTrue(joined, joined.equals(core + " " + pkg) || joined.equals(pkg + " " + core));
    // A publisher with no library version components gives an empty user agent.
    assertEquals(
        "",
        container(DefaultUserAgentPublisher.component())
            .get(UserAgentPublisher.class)
            .getUserAgent());
    // The registrar's set is read live, so a publisher built earlier still sees this addition.
    GlobalLibraryVersionRegistrar.getInstance()
        .getRegisteredVersions()
        .add(LibraryVersion.create("kotlin", "2.1.21"));
    assertEquals(joined + " kotlin/2.1.21", userAgent.getUserAgent()); // read again on each call
  }

  @Test
  public void kotlinVersionIsTheRuntimes() {
    assertEquals(KotlinVersion.CURRENT.toString(), KotlinDetector.detectVersion());
    assertTrue(KotlinDetector.detectVersion().matches("\\d+\\.\\d+\\.\\d+"));
  }
}
