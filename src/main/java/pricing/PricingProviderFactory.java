package pricing;

import app.locale.factory.ContextLocaleFactory;
import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the cart api and the context locale factory that the container wires into it. The kind says
 * which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class PricingProviderFactory {
    public ValueProvider<CartApi> cartApi;
    public int kind;
    public ContextLocaleFactory contextLocaleFactory;

    public PricingProviderFactory(ValueProvider<CartApi> cartApi, int kind) {
        this.cartApi = cartApi;
        this.kind = kind;
    }

    public PricingProviderFactory(ContextLocaleFactory contextLocaleFactory, int kind) {
        this.contextLocaleFactory = contextLocaleFactory;
        this.kind = kind;
    }
}
