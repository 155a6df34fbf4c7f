/*
 * Produces the ErrorHandler for the Dagger graph: get() takes the Application from its provider
 * and lets AppModule2 build a handler from the app's string resources. Each call builds anew, and
 * the component's DoubleCheck wrapper keeps one.
 */
package app.di;

import android.app.Application;

import app.shared.core.services.error.ErrorHandler;

/**
 * The Dagger factory responsible for creating {@link ErrorHandler} dependency.
 */
public final class ErrorHandlerFactory implements dagger.internal.Factory<ErrorHandler> {

  private final javax.inject.Provider<Application> applicationProvider;

  public ErrorHandlerFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ErrorHandlerFactory create(javax.inject.Provider<Application> applicationProvider) {
    return new ErrorHandlerFactory(applicationProvider);
  }

  public static ErrorHandler provideErrorHandler(Application app) {
    // A null result fails here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(AppModule2.INSTANCE.provideErrorHandler(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(applicationProvider.get());
  }
}
