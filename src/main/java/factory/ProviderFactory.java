/*
 * Builds a new SalesPriceFormatter on each get call, taking a fresh value from each of its two
 * providers. The constructor stores its arguments in fields typed as Provider, so each argument
 * type must be one.
 */
package factory;

import currency.CurrencyFormatter;

import dagger.internal.Factory;
import locale.ArPhotoArgs;
import locale.LocaleManager;

import pricing.CurrencyFormatterProvider;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final Provider<CurrencyFormatter> currencyFormatterProvider;

    public final Provider<LocaleManager> localeManagerProvider;

    public ProviderFactory(CurrencyFormatterProvider currencyFormatterProvider, ArPhotoArgs arPhotoArgs) {
        this.currencyFormatterProvider = currencyFormatterProvider;
        this.localeManagerProvider = arPhotoArgs;
    }


    @Override
    public final Object get() {
        return new SalesPriceFormatter(this.currencyFormatterProvider.get(), this.localeManagerProvider.get());
    }
}
