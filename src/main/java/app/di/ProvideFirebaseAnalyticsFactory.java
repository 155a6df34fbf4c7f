/*
 * Adapts AppModule.provideFirebaseAnalytics to the Dagger Factory interface. get() resolves the
 * Application from its provider on each call and passes it to the module, which returns
 * FirebaseAnalytics.getInstance for that application's context.
 */
package app.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {

  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideFirebaseAnalyticsFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ProvideFirebaseAnalyticsFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  /**
   * This static path calls the module without a factory instance. If the module returns null,
   * checkNotNull fails with the message shown.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(
      AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    return proxyProvideFirebaseAnalytics(module, applicationProvider.get());
  }
}
