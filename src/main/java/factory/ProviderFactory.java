package factory;

import currency.CurrencyFormatter;

import locale.ArPhotoArgs;
import locale.LocaleManager;

import pricing.CurrencyFormatterProvider;

import provider.d_2;

/**
 * Builds a new SalesPriceFormatter from the current values of both providers on every get call.
 */
public final class ProviderFactory implements qs.b_2 {
    public final d_2<CurrencyFormatter> currencyFormatterProvider;

    public final d_2<LocaleManager> localeManagerProvider;

    public ProviderFactory(CurrencyFormatterProvider currencyFormatterProvider, ArPhotoArgs arPhotoArgs) {
        this.currencyFormatterProvider = currencyFormatterProvider;
        // An ArPhotoArgs instance is stored here as the locale manager provider.
        this.localeManagerProvider = arPhotoArgs;
    }


    @Override
    public final Object get() {
        return new SalesPriceFormatter(this.currencyFormatterProvider.get(), this.localeManagerProvider.get());
    }
}
