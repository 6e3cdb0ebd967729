/*
 * Creates a new object on every get from whatever the source currently returns. Index 0 wraps an
 * ApolloClient in an ApolloClientHolder, and any other index builds a UriEncoder from an
 * ErrorReporter.
 */
package product.repository;

import com.apollographql.apollo3.ApolloClient;

import app.errors.ErrorReporter;

import app.url.UriEncoder;

import provider.InstanceProvider;
import provider.Provider;

public final class IndexedProvider implements InstanceProvider {

    public final int index;
    public final Provider source;

    public IndexedProvider(Provider source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0: {
                return new ApolloClientHolder((ApolloClient) source.get());
            }
            default: {
                return new UriEncoder((ErrorReporter) source.get());
            }
        }
    }
}
