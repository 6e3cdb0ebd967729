/*
 * Provides either a session handler or an empty state. With kind 0 the source is a store provider,
 * and each get builds a QuincySessionHandler with a fresh cookie jar. With the MapperModule
 * constructor, kind is 1 and get returns a new EmptyState.
 */
package app.quincy.di;

import app.media.QuincyStorage;
import app.media.QuincyStoreProvider;
import app.media.WebCookieJar;

import checks.NullChecks;

import emptystate.EmptyState;

import mappers.MapperModule;

import provider.InstanceProvider;
import provider.Provider;

import quincyremote.QuincySessionHandler;

public final class QuincyRepositoryFactory implements InstanceProvider {
    public final int kind;
    public final Object source;

    public QuincyRepositoryFactory(MapperModule module) {
        kind = 1;
        this.source = module;
    }

    @Override
    public final Object get() {
        // kind selects which of the merged factories runs
        switch (kind) {
            case 0:
                {
                    // A new WebCookieJar is made on each call, so handlers from separate calls do
                    // not share a cookie jar.
                    WebCookieJar cookieJar = new WebCookieJar();
                    QuincyStorage quincyStore = (QuincyStorage) ((Provider) source).get();
                    NullChecks.checkNotNullParameter(quincyStore, "quincyStore");
                    return new QuincySessionHandler(cookieJar, quincyStore);
                }
            default:
                {
                    ((MapperModule) source).getClass();
                    return new EmptyState();
                }
        }
    }

    public QuincyRepositoryFactory(QuincyBindings bindings, QuincyStoreProvider storeProvider) {
        kind = 0;
        this.source = storeProvider;
    }
}
