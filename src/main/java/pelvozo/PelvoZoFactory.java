/*
 * Builds a new PostalCodeCheckGeneralEntryViewModel on every get call, taking a fresh value from
 * each of the two providers.
 */
package pelvozo;

import app.configurator2.LoggerProvider;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;
import logging.Logger;
import postalcode.PostalCodeDeliveryStatusProvider;
import postalcode.RefreshUserPostalCodeDeliveryStatus;
import provider.InstanceProvider;
import provider.Provider;

public final class PelvoZoFactory implements InstanceProvider {
    public final PostalCodeDeliveryStatusProvider service;
    public final Provider<Logger> provider;

    public PelvoZoFactory(
            PostalCodeDeliveryStatusProvider provider, LoggerProvider logger) {
        this.service = provider;
        this.provider = logger;
    }

    @Override
    public final Object get() {
        // The delivery status provider's result is cast to RefreshUserPostalCodeDeliveryStatus, so
        // get throws ClassCastException if it yields anything else.
        RefreshUserPostalCodeDeliveryStatus transaction = (RefreshUserPostalCodeDeliveryStatus) this.service.get();
        // The LoggerProvider is held as a Provider of Logger, and its get supplies the view
        // model's second argument.
        Logger logger = this.provider.get();
        return new PostalCodeCheckGeneralEntryViewModel(transaction, logger);
    }
}
