package webview;

import productviews.LorraNoFactory;
import routing.RouteResolverFactory;
import settings.SettingsCacheFactory;

/**
 * Holds the cache manager, the route resolver and the wrapping provider factory that the container
 * wires into it.
 */
public final class WebViewProviderFactory {
    public final SettingsCacheFactory cacheManager;
    public final RouteResolverFactory routeResolver;
    public final LorraNoFactory wrappingProviderFactory;

    public WebViewProviderFactory(SettingsCacheFactory cacheManager, RouteResolverFactory routeResolver, LorraNoFactory wrappingProviderFactory) {
        this.cacheManager = cacheManager;
        this.routeResolver = routeResolver;
        this.wrappingProviderFactory = wrappingProviderFactory;
    }
}
