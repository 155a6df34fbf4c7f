/*
 * Adapts AppModule.provideErrorLogger to the Dagger Factory interface. It needs no other
 * providers: each get() returns a new Crashlytics-backed logger, and a null result fails
 * checkNotNull.
 */
package app.di;

import core.logging.ErrorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideErrorLoggerFactory implements Factory<ErrorLogger> {

  private final AppModule module;

  public ProvideErrorLoggerFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideErrorLoggerFactory create(AppModule module) {
    return new ProvideErrorLoggerFactory(module);
  }

  public static ErrorLogger proxyProvideErrorLogger(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideErrorLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorLogger get() {
    return proxyProvideErrorLogger(module);
  }
}
