package app.network3;

import c8.Client;

import app.datetime.DateFormatter;

import provider.b_2;
import provider.d_2;

import app.locale.factory.ContextLocaleFactory;

/**
 * Builds a new Client on every get, each with a fresh DateFormatter from the delegate.
 */
public final class ClientProvider implements b_2 {
    public final d_2<DateFormatter> delegate;

    public ClientProvider(ContextLocaleFactory contextLocaleFactory) {
        this.delegate = contextLocaleFactory;
    }

    @Override
    public final Object get() {
        DateFormatter dateFormatter = this.delegate.get();
        return new Client(dateFormatter);
    }
}
