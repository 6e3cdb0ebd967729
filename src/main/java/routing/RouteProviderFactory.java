package routing;

import app.factories4.SwitchingFactory;
import com.google.android.gms.internal.ads.pd3;

/**
 * Holds the request provider, the request route resolver and the switching source that the
 * container wires into it.
 */
public final class RouteProviderFactory {
    public final pd3 requestProvider;
    public final RouteResolverFactory requestRouteResolver;
    public final SwitchingFactory switchingSource;

    public RouteProviderFactory(pd3 requestProvider, RouteResolverFactory requestRouteResolver, SwitchingFactory switchingSource) {
        this.requestProvider = requestProvider;
        this.requestRouteResolver = requestRouteResolver;
        this.switchingSource = switchingSource;
    }
}
