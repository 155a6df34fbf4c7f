/*
 * Checks that the error logger the app module provides hands the thrown exception to Crashlytics
 * as the very same object. Reading the last recorded entry keeps the check independent of anything
 * recorded earlier in the run.
 */
package app.crashlytics;

import static org.junit.Assert.assertSame;

import app.di.AppModule;
import app.di.ProvideErrorLoggerFactory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsErrorReporterTest {

  @Test
  public void loggedErrorIsRecordedByCrashlytics() {
    RuntimeException error = new RuntimeException("boom");

    ProvideErrorLoggerFactory.create(new AppModule()).get().log(error);

    List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecordedExceptions();
    assertSame(error, recorded.get(recorded.size() - 1));
  }
}
