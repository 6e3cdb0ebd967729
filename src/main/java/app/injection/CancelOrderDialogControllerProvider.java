/*
 * Forwards get() to a DelegatingProviderFactory and returns its result as a
 * CancelOrderDialogController.
 */
package app.injection;

import app.orders.cancel.CancelOrderDialogController;
import provider.InstanceProvider;
import logging.DelegatingProviderFactory;

public final class CancelOrderDialogControllerProvider implements InstanceProvider {
    public final DelegatingProviderFactory provider;

    public CancelOrderDialogControllerProvider(DelegatingProviderFactory delegatingProviderFactory) {
        this.provider = delegatingProviderFactory;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields another type; a null result
        // passes through unchanged.
        return (CancelOrderDialogController) this.provider.get();
    }
}
