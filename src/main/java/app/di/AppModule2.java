/*
 * Holds the provide methods behind AnalyticsFactory, AnalyticsRepositoryFactory and
 * ErrorHandlerFactory; each wraps its argument in an app implementation. INSTANCE, with a private
 * constructor, is the only way in; each call returns a new object, and sharing comes from the
 * component's DoubleCheck wrappers.
 */
package app.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.midero.buybitcoin.R;

import app.android.buybitcoin.services.analytics.AnalyticsImpl;
import app.shared.core.services.analytics.AnalyticsRepository;
import app.shared.core.services.analytics.AnalyticsRepositoryImpl;
import app.shared.core.services.analytics.AnalyticsSource;
import app.shared.core.services.error.ErrorHandler;
import app.shared.core.services.error.ErrorHandlers;

public final class AppModule2 {

  public static final AppModule2 INSTANCE = new AppModule2();

  private AppModule2() {}

  public AnalyticsRepository provideAnalyticsRepository(AnalyticsSource analytics) {
    return new AnalyticsRepositoryImpl(analytics);
  }

  public AnalyticsSource provideAnalytics(FirebaseAnalytics analytics) {
    return new AnalyticsImpl(analytics);
  }

  public ErrorHandler provideErrorHandler(Application app) {
    // Reads two string resources through the Application on each call, so it needs an Application
    // whose resources are available.
    return ErrorHandlers.INSTANCE.create(
        new ErrorHandler.Config.Labels(
            app.getResources().getString(R.string.text_oops),
            app.getResources().getString(R.string.text_basically_nothing),
            false));
  }
}
