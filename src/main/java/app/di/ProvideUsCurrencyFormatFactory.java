/*
 * Adapts AppModule.provideUsCurrencyFormat to the Dagger Factory interface. With no providers to
 * resolve, get() just asks the module for a US currency NumberFormat and rejects a null result
 * through checkNotNull.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class ProvideUsCurrencyFormatFactory implements Factory<NumberFormat> {

  private final AppModule module;

  public ProvideUsCurrencyFormatFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideUsCurrencyFormatFactory create(AppModule module) {
    return new ProvideUsCurrencyFormatFactory(module);
  }

  public static NumberFormat proxyProvideUsCurrencyFormat(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUsCurrencyFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NumberFormat get() {
    return proxyProvideUsCurrencyFormat(module);
  }
}
