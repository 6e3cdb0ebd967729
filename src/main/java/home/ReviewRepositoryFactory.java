package home;

import routing.RouteResolverFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ReviewRepositoryFactory {
    public final RouteResolverFactory routeResolver;
    public final int kind;

    public ReviewRepositoryFactory(RouteResolverFactory routeResolver, int kind) {
        this.routeResolver = routeResolver;
        this.kind = kind;
    }
}
