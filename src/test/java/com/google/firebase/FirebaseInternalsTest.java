package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.e_2;
import com.google.firebase.p.f_2.a;
import com.google.firebase.s.f_2;
import com.google.firebase.s.h_2;
import com.google.firebase.s.i_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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

  /** The smallest container: the Context and the given sets. */
  private e_2 container(Map<Class<?>, Set<?>> sets) {
    return new e_2() {
      @Override
      public <T> T a(Class<T> type) {
        return type.cast(context);
      }

      @SuppressWarnings("unchecked")
      @Override
      public <T> Set<T> b(Class<T> type) {
        return (Set<T>) sets.getOrDefault(type, Collections.emptySet());
      }
    };
  }

  @After
  public void clearRegistry() {
    com.google.firebase.s.d_2.a().b().clear();
  }

  @Test
  public void heartbeatAnswersFromTheDailyStorage() {
    com.google.firebase.p.f_2 info =
        com.google.firebase.p.d_2.b().f(container(Collections.emptyMap()));
    SharedPreferences storage = context.getSharedPreferences("heartbeat-storage", 0);

    assertEquals(a.COMBINED, info.a("fire-x")); // nothing stored yet
    assertEquals(a.NONE, info.a("fire-x")); // both recorded just now
    storage.edit().putLong("sdk:fire-x", System.currentTimeMillis() - 25 * HOUR).commit();
    assertEquals(a.SDK, info.a("fire-x"));
    storage.edit().putLong("global", System.currentTimeMillis() - 25 * HOUR).commit();
    assertEquals(a.GLOBAL, info.a("fire-x"));
    assertTrue(storage.getLong("global", 0) > System.currentTimeMillis() - HOUR);
  }

  @Test
  public void userAgentJoinsTheLibraryVersions() {
    e_2 plain = container(Collections.emptyMap());
    Set<f_2> versions = new LinkedHashSet<>();
    versions.add((f_2) h_2.a("fire-core", "20.0.1").f(plain));
    versions.add((f_2) h_2.b("fire-pkg", c -> c.getPackageName()).f(plain));
    i_2 userAgent =
        com.google.firebase.s.c_2.b().f(container(Collections.singletonMap(f_2.class, versions)));

    String joined = "fire-core/20.0.1 fire-pkg/" + context.getPackageName();
    assertEquals(joined, userAgent.a());
    assertEquals("", com.google.firebase.s.c_2.b().f(plain).a());
    com.google.firebase.s.d_2.a().b().add(f_2.a("kotlin", "2.1.21"));
    assertEquals(joined + " kotlin/2.1.21", userAgent.a()); // read again on each call
  }

  @Test
  public void kotlinVersionIsTheRuntimes() {
    assertEquals(KotlinVersion.CURRENT.toString(), com.google.firebase.s.e_2.a());
    assertTrue(com.google.firebase.s.e_2.a().matches("\\d+\\.\\d+\\.\\d+"));
  }
}
