package sessiontracking;

import app.injection.PriceSourceProvider;
import notifications.NotificationSourceFactory;
import routing.RouteResolverFactory;
import sessions.SessionConsentFactory;

/**
 * Holds the web socket notification factory, the route resolver, the price source and the session
 * consent factory that the container wires into it.
 */
public final class SessionTrackerFactory {
    public final NotificationSourceFactory webSocketNotificationFactory;
    public final RouteResolverFactory routeResolver;
    public final PriceSourceProvider priceSource;
    public final SessionConsentFactory sessionConsentFactory;

    public SessionTrackerFactory(NotificationSourceFactory webSocketNotificationFactory, RouteResolverFactory routeResolver, PriceSourceProvider priceSource, SessionConsentFactory sessionConsentFactory) {
        this.webSocketNotificationFactory = webSocketNotificationFactory;
        this.routeResolver = routeResolver;
        this.priceSource = priceSource;
        this.sessionConsentFactory = sessionConsentFactory;
    }
}
