/*
 * Dagger factory whose kind selects one of two products. Kind 0 combines the checkout state from
 * source with the checkout component from provider into BotHandlers. Any other kind asks the
 * retrofit held by the provided ApiClientFactory to build a PageService. source and provider must
 * hold the types that the chosen branch casts them to.
 */
package app.chat.mapping;

import app.checkout.factory.CheckoutComponent;
import app.checkout.factory.CheckoutComponentProvider;
import app.checkout.factory2.CheckoutState;
import app.checkout.factory2.ProviderFactory;
import app.media.ApiClientFactory;
import app.network.pages.PageService;
import app.shake.detector.ServiceModule;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements Factory {
    /**
     * 0 builds BotHandlers, and any other value builds the page service.
     */
    public final int kind;
    public final Object source;
    public final Provider provider;

    public ServiceFactory(Object source, Factory provider, int kind) {
        this.kind = kind;
        this.source = source;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object pageService;
        switch (this.kind) {
            case 0:
                CheckoutState checkoutState = (CheckoutState) ((ProviderFactory) this.source).get();
                CheckoutComponent checkoutComponent = (CheckoutComponent) ((CheckoutComponentProvider) this.provider).get();
                return new BotHandlers(checkoutState, checkoutComponent);
            default:
                ServiceModule module = (ServiceModule) this.source;
                ApiClientFactory apiClientFactory = (ApiClientFactory) this.provider.get();
                // getClass throws NullPointerException if the module is null, and nothing else is
                // read from the module.
                module.getClass();
                Intrinsics.checkNotNullParameter(apiClientFactory, "apiClientFactory");
                pageService = apiClientFactory.retrofit.b(PageService.class);
                // A null service fails here with the create(...) message instead of failing later
                // in a caller.
                Intrinsics.checkNotNullExpressionValue(pageService, "create(...)");
                return (PageService) pageService;
        }
    }
}
