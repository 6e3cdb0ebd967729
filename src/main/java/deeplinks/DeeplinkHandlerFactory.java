package deeplinks;

import app.factories4.SwitchingFactory;
import deeplinkparsing.DeeplinkResolverFactory;
import delegation.DelegatingProvider;
import pricing.PricingProviderFactory;

/**
 * Holds the deeplink resolver factory, the switching source, the locale pricing factory and the
 * lazy holder that the container wires into it.
 */
public final class DeeplinkHandlerFactory {
    public final DeeplinkResolverFactory deeplinkResolverFactory;
    public final SwitchingFactory switchingSource;
    public final PricingProviderFactory localePricingFactory;
    public final DelegatingProvider lazyHolder;

    public DeeplinkHandlerFactory(DeeplinkResolverFactory deeplinkResolverFactory, SwitchingFactory switchingSource, PricingProviderFactory localePricingFactory, DelegatingProvider lazyHolder) {
        this.deeplinkResolverFactory = deeplinkResolverFactory;
        this.switchingSource = switchingSource;
        this.localePricingFactory = localePricingFactory;
        this.lazyHolder = lazyHolder;
    }
}
