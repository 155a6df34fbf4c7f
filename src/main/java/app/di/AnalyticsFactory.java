/*
 * Supplies the app's AnalyticsSource to the Dagger graph: get() takes a FirebaseAnalytics from its
 * provider and hands it to AppModule2, which wraps it. The static methods let callers build the
 * factory or get a value without an instance.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.shared.core.services.analytics.AnalyticsSource;

/**
 * The Dagger factory responsible for creating {@link AnalyticsSource} dependency.
 */
public final class AnalyticsFactory implements dagger.internal.Factory<AnalyticsSource> {

  private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsFactory(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsFactory create(javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsFactory(analyticsProvider);
  }

  public static AnalyticsSource provideAnalytics(FirebaseAnalytics analytics) {
    // checkNotNull throws a NullPointerException with this message if AppModule2 returns null, so
    // callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(AppModule2.INSTANCE.provideAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsSource get() {
    return provideAnalytics(analyticsProvider.get());
  }
}
