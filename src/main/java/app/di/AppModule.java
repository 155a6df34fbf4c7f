/*
 * Builds the app-wide objects the injector hands out: storage, cache and store objects wrapped
 * around the application context, Firebase analytics, a Crashlytics-backed error logger and a
 * currency formatter. The formatter does not make its own NumberFormat but takes one from outside,
 * which provideUsCurrencyFormat can supply.
 */
package app.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import common.feature.app.data.AppStorage;
import common.feature.app.data.CurrencyFormatter;
import common.feature.app.data.DataCache;
import common.feature.app.data.Store;
import app.crashlytics.CrashlyticsErrorReporter;
import core.logging.ErrorLogger;

import java.text.NumberFormat;
import java.util.Locale;

public final class AppModule {

    public ErrorLogger provideErrorLogger() {
        return new CrashlyticsErrorReporter(FirebaseCrashlytics.getInstance());
    }

    public AppStorage provideAppStorage(Application app) {
        return new AppStorage(app.getApplicationContext());
    }

    public FirebaseAnalytics provideFirebaseAnalytics(Application app) {
        return FirebaseAnalytics.getInstance(app.getApplicationContext());
    }

    public CurrencyFormatter provideCurrencyFormatter(NumberFormat numberFormat) {
        return new CurrencyFormatter(numberFormat);
    }

    public NumberFormat provideUsCurrencyFormat() {
        // Formats with a dollar sign and comma grouping, so 1234.5 becomes $1,234.50.
        return NumberFormat.getCurrencyInstance(Locale.US);
    }
    
    public DataCache provideDataCache(Application app) {
        return new DataCache(app.getApplicationContext());
    }

    public Store provideStore(Application app) {
        return new Store(app.getApplicationContext());
    }
}
