/*
 * Builds a new Content object on every get() call from four collaborators, each fetched from a
 * factory or state holder supplied at construction. Nothing is cached, so each Content sees
 * whatever those sources return at the moment of the call.
 */
package app.di3;

import app.analytics3.AnalyticsFactory;
import app.analytics3.FirebaseEventTracker;
import apiclient.ApiServiceFactory;
import apiclient.ProductTypeEventMapper;
import provider.InstanceProvider;
import app.session.SessionFactory;
import app.sessionstate.SessionState;

public final class StateHolderProvider implements InstanceProvider {
    public final AnalyticsFactory analyticsFactory;
    public final SessionFactory sessionFactory;
    public final SessionState sessionState;
    public final ApiServiceFactory apiServiceFactory;
    public StateHolderProvider(AnalyticsFactory analyticsFactory, SessionFactory sessionFactory, SessionState sessionState, ApiServiceFactory apiServiceFactory) {
        this.analyticsFactory = analyticsFactory;
        this.sessionFactory = sessionFactory;
        this.sessionState = sessionState;
        this.apiServiceFactory = apiServiceFactory;
    }
    @Override
    public Object get() {
        // The four lookups run in this fixed order and every cast must match, otherwise get()
        // throws ClassCastException and no Content is created.
        FirebaseEventTracker firebaseEventTracker = (FirebaseEventTracker) analyticsFactory.get();
        app.session.SessionTracker sessionTracker = (app.session.SessionTracker) sessionFactory.get();
        app.session2.SessionInfo sessionInfo = (app.session2.SessionInfo) sessionState.get();
        ProductTypeEventMapper productTypeEventMapper = (ProductTypeEventMapper) apiServiceFactory.get();
        return new Content(firebaseEventTracker, sessionTracker, sessionInfo, productTypeEventMapper);
    }
}
