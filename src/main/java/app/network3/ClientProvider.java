/*
 * Dagger factory that builds a new c8.Client on each get(), passing it the DateFormatter that the
 * ContextLocaleFactory supplies at that moment.
 */
package app.network3;

import c8.Client;

import app.datetime.DateFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.locale.factory.ContextLocaleFactory;

public final class ClientProvider implements Factory {
    public final Provider<DateFormatter> delegate;

    public ClientProvider(ContextLocaleFactory contextLocaleFactory) {
        this.delegate = contextLocaleFactory;
    }

    @Override
    public final Object get() {
        DateFormatter dateFormatter = this.delegate.get();
        return new Client(dateFormatter);
    }
}
