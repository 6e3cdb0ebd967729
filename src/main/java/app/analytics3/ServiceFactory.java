/*
 * Builds a new object on every get(), chosen by which constructor was used. Kind 0 wraps the
 * FirebaseAnalytics from its provider in a ScreenTracker. Kind 1 builds a
 * PickUpOrderRepositoryImpl from three parts: an ApiClient wrapped in a ConfigHolder, an
 * EmptyMarker and a fresh ApolloQueryExecutor.
 */
package app.analytics3;

import api.ApiClient;

import app.checkbox.misc.EmptyMarker;

import app.config2.ConfigHolder;

import app.submenu.PickUpOrderModule;

import com.google.firebase.analytics.FirebaseAnalytics;

import graphql.ApolloQueryExecutor;

import pickuporder2.PickUpOrderRepositoryImpl;

import provider.InstanceFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class ServiceFactory implements InstanceProvider {

    public final int kind;
    public final Provider client;

    public ServiceFactory(InstanceFactory analyticsProvider) {
        this.kind = 0;
        this.client = analyticsProvider;
    }

    /**
     * The PickUpOrderModule argument is not kept; only the provider, which must yield an
     * ApiClient, is stored.
     */
    public ServiceFactory(PickUpOrderModule submenuProvider, Provider provider) {
        this.kind = 1;
        this.client = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FirebaseAnalytics instance = (FirebaseAnalytics) this.client.get();

                return new ScreenTracker(instance);
            default:
                ApiClient client = (ApiClient) this.client.get();

                ApolloQueryExecutor apolloQueryExecutor = new ApolloQueryExecutor();

                return new PickUpOrderRepositoryImpl(new ConfigHolder(client), new EmptyMarker(), apolloQueryExecutor);
        }
    }
}
