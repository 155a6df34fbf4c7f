/*
 * Adapts AppModule.provideCurrencyFormatter to the Dagger Factory interface. On every get() it
 * pulls a NumberFormat from the supplied provider and passes it to the module, which wraps it in a
 * new CurrencyFormatter.
 */
package app.di;

import common.feature.app.data.CurrencyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

import javax.inject.Provider;

public final class ProvideCurrencyFormatterFactory
    implements Factory<CurrencyFormatter> {

  private final AppModule module;

  private final Provider<NumberFormat> numberFormatProvider;

  public ProvideCurrencyFormatterFactory(
      AppModule module, Provider<NumberFormat> numberFormatProvider) {
    this.module = module;
    this.numberFormatProvider = numberFormatProvider;
  }

  public static ProvideCurrencyFormatterFactory create(
      AppModule module, Provider<NumberFormat> numberFormatProvider) {
    return new ProvideCurrencyFormatterFactory(module, numberFormatProvider);
  }

  /**
   * This static path skips the factory instance and calls the module directly. A null result makes
   * checkNotNull fail with the message shown.
   */
  public static CurrencyFormatter proxyProvideCurrencyFormatter(
      AppModule instance, NumberFormat numberFormat) {
    return Preconditions.checkNotNull(
        instance.provideCurrencyFormatter(numberFormat),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CurrencyFormatter get() {
    return proxyProvideCurrencyFormatter(module, numberFormatProvider.get());
  }
}
