/*
 * Adapts the ErrorLogger interface to Firebase Crashlytics, so code that knows only ErrorLogger
 * can report caught exceptions.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import core.logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsErrorReporter implements ErrorLogger {


    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsErrorReporter(FirebaseCrashlytics firebaseCrashlytics) {
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");
        crashlytics = firebaseCrashlytics;
    }

    @Override
    public void log(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The throwable is recorded as a non-fatal exception and is not rethrown, so the caller
        // keeps running.
        crashlytics.recordException(throwable);

    }
}
