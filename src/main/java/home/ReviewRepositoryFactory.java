package home;

import routing.RouteResolverFactory;

/**
 * Holds the route resolver that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class ReviewRepositoryFactory {
    public final RouteResolverFactory routeResolver;
    public final int kind;

    public ReviewRepositoryFactory(RouteResolverFactory routeResolver, int kind) {
        this.routeResolver = routeResolver;
        this.kind = kind;
    }
}
