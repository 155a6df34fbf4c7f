package app.di;

import app.shared.core.services.analytics.AnalyticsRepository;
import app.shared.core.services.analytics.AnalyticsSource;

/**
 * The Dagger factory responsible for creating {@link AnalyticsRepository} dependency.
 */
public final class AnalyticsRepositoryFactory implements f.c.c_2<AnalyticsRepository> {

  /**
   * Each get() pulls a value from analyticsSourceProvider. In AppComponentImpl that provider is
   * AnalyticsFactory itself, so each call wraps a new AnalyticsImpl.
   */
  private final i.a.a<AnalyticsSource> analyticsSourceProvider;

  public AnalyticsRepositoryFactory(i.a.a<AnalyticsSource> analyticsSourceProvider) {
    this.analyticsSourceProvider = analyticsSourceProvider;
  }

  public static AnalyticsRepositoryFactory create(i.a.a<AnalyticsSource> analyticsSourceProvider) {
    return new AnalyticsRepositoryFactory(analyticsSourceProvider);
  }

  /**
   * Wraps the given source in a new AnalyticsRepositoryImpl.
   */
  public static AnalyticsRepository provideAnalyticsRepository(AnalyticsSource analyticsSource) {
    return f.c.f_2.c(AppModule2.INSTANCE.provideAnalyticsRepository(analyticsSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(analyticsSourceProvider.get());
  }
}
