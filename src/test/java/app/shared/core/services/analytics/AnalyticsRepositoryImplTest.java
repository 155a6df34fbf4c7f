/*
 * Builds the analytics repository through its DI factories over the Robolectric application's
 * FirebaseAnalytics. It checks that each tracker call logs exactly one event under its own name,
 * in call order. Only events logged after the count taken first are compared, and the preset
 * call's argument must arrive as the amount parameter.
 */
package app.shared.core.services.analytics;

import static org.junit.Assert.assertEquals;

import app.di.AnalyticsFactory;
import app.di.AnalyticsRepositoryFactory;
import app.di.AppModule;
import app.di.ProvideFirebaseAnalyticsFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.InstanceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsRepositoryImplTest {

  @Test
  public void eachTrackerCallArrivesAsItsOwnEvent() {
    ProvideFirebaseAnalyticsFactory firebase = ProvideFirebaseAnalyticsFactory.create(
        new AppModule(), InstanceFactory.create(RuntimeEnvironment.getApplication()));
    AnalyticsRepository tracker =
        AnalyticsRepositoryFactory.create(AnalyticsFactory.create(firebase)).get();
    int before = firebase.get().getLoggedEvents().size();

    tracker.trackRetry();
    tracker.d("10");
    tracker.e();
    tracker.f();
    tracker.l();

    List<FirebaseAnalytics.Event> events = firebase.get().getLoggedEvents();
    List<String> names = new ArrayList<>();
    for (FirebaseAnalytics.Event event : events.subList(before, events.size())) {
      names.add(event.name);
    }
    assertEquals(Arrays.asList("retry", "amount_preset", "amount_rich_warning", "amount_too_small",
        "amount_empty"), names);
    // Index before + 1 is the second new event, the one logged by the d("10") call.
    assertEquals("10", events.get(before + 1).params.getString("amount"));
  }
}
