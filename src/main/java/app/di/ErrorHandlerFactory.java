package app.di;

import android.app.Application;

import app.shared.core.services.error.ErrorHandler;

/**
 * The Dagger factory responsible for creating {@link ErrorHandler} dependency.
 */
public final class ErrorHandlerFactory implements f.c.c_2<ErrorHandler> {

  /**
   * Held unresolved. The Application is fetched on each get(), and provideErrorHandler then reads
   * its string resources.
   */
  private final i.a.a<Application> applicationProvider;

  public ErrorHandlerFactory(i.a.a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ErrorHandlerFactory create(i.a.a<Application> applicationProvider) {
    return new ErrorHandlerFactory(applicationProvider);
  }

  /**
   * A static entry usable without a provider. It delegates to AppModule2.
   */
  public static ErrorHandler provideErrorHandler(Application app) {
    return f.c.f_2.c(AppModule2.INSTANCE.provideErrorHandler(app), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(applicationProvider.get());
  }
}
