/*
 * Builds one of two dependencies on each get call, chosen by the kind set at construction. Kind 0
 * assembles a ProductSearchResultsMapper from a Logger and a PromotionalContentMapper; any other
 * kind assembles an AddSubscriptionToCart from a CartRepository and an ErrorHandler. Both
 * providers are queried inside get, so every call resolves them again.
 */
package app.mapper2;

import app.di.providers.PersonalDiscountMapper;
import app.di.providers.PromotionalContentMapper;
import app.navigation2.DeeplinkNavigator;

import cart.AddSubscriptionToCart;
import cart.CartRepository;

import errorhandling.ErrorHandler;

import logging.Logger;

import provider.InstanceProvider;
import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements InstanceProvider {
    public final int kind;
    public final Provider logger;
    public final Provider settings;

    /**
     * The field names only fit kind 0. In the default branch the provider stored in logger
     * supplies the CartRepository and settings supplies the ErrorHandler.
     */
    public ServiceFactory(InstanceProvider instanceProvider, Provider provider, int i) {
        this.kind = i;
        this.logger = instanceProvider;
        this.settings = provider;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object obj = this.logger.get();
                Logger logger = (Logger) obj;
                PersonalDiscountMapper personalDiscountMapper = new PersonalDiscountMapper();
                // For kind 0, settings must be a DeeplinkNavigator, otherwise this cast throws
                // ClassCastException.
                Object obj2 = ((DeeplinkNavigator) settings).get();
                PromotionalContentMapper promotionalContentMapper = (PromotionalContentMapper) obj2;
                EmptyMapperArgs emptyMapperArgs = new EmptyMapperArgs();
                Intrinsics.checkNotNullParameter(logger, "logger");
                return new ProductSearchResultsMapper(logger, personalDiscountMapper, promotionalContentMapper, emptyMapperArgs);
            default:
                Object obj3 = this.logger.get();
                CartRepository cartRepository = (CartRepository) obj3;
                Object obj4 = this.settings.get();
                return new AddSubscriptionToCart(cartRepository, (ErrorHandler) obj4);
        }
    }
}
