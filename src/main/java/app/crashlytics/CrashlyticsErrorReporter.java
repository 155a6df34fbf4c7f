package app.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import core.logging.ErrorLogger;

import j.f0.d.o;

/**
 * Sends every error passed to ErrorLogger to Firebase Crashlytics as a recorded exception.
 */
public final class CrashlyticsErrorReporter implements ErrorLogger {


    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsErrorReporter(FirebaseCrashlytics firebaseCrashlytics) {
        o.d(firebaseCrashlytics, "firebaseCrashlytics");
        crashlytics = firebaseCrashlytics;
    }

    @Override
    public void log(Throwable throwable) {
        o.d(throwable, "throwable");
        crashlytics.recordException(throwable);

    }
}
