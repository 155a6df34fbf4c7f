/*
 * Builds the AnalyticsRepository for the Dagger graph: get() asks its provider for an
 * AnalyticsSource and passes it to AppModule2, which wraps it in an AnalyticsRepositoryImpl. Each
 * get() builds a fresh repository, and AppComponentImpl wraps this factory in DoubleCheck so the
 * app shares one.
 */
package app.di;

import app.shared.core.services.analytics.AnalyticsRepository;
import app.shared.core.services.analytics.AnalyticsSource;

/**
 * The Dagger factory responsible for creating {@link AnalyticsRepository} dependency.
 */
public final class AnalyticsRepositoryFactory implements dagger.internal.Factory<AnalyticsRepository> {

  private final javax.inject.Provider<AnalyticsSource> analyticsSourceProvider;

  public AnalyticsRepositoryFactory(javax.inject.Provider<AnalyticsSource> analyticsSourceProvider) {
    this.analyticsSourceProvider = analyticsSourceProvider;
  }

  public static AnalyticsRepositoryFactory create(javax.inject.Provider<AnalyticsSource> analyticsSourceProvider) {
    return new AnalyticsRepositoryFactory(analyticsSourceProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(AnalyticsSource analyticsSource) {
    return dagger.internal.Preconditions.checkNotNull(AppModule2.INSTANCE.provideAnalyticsRepository(analyticsSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsRepository get() {
    // The source is fetched on every call, so an uncached source provider yields a new source each
    // time too.
    return provideAnalyticsRepository(analyticsSourceProvider.get());
  }
}
