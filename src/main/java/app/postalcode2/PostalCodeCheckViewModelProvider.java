/*
 * Builds a PostalCodeCheckDependencies on each get call from four providers: a StringResolver, a
 * SpannableFormatter, a ProductLinkBuilder and a DateFormatter.
 */
package app.postalcode2;

import app.attributes.SpannableFormatter;

import app.common2.StringResolver;

import app.datetime.DateFormatter;

import app.di2.ComposedFactory;
import app.di2.ProductLinkBuilder;

import app.injection.NavigationProvider;

import app.locale.factory.ContextLocaleFactory;

import beldaria.ConfigProvider;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckDependencies;

import provider.InstanceProvider;
import javax.inject.Provider;

public final class PostalCodeCheckViewModelProvider implements InstanceProvider {
    /**
     * Field names differ from their contents. analyticsProvider gives the DateFormatter,
     * deliveryProvider the StringResolver, dialogBuilderProvider the SpannableFormatter, and
     * userProvider the ProductLinkBuilder.
     */
    public final Provider<DateFormatter> analyticsProvider;
    public final Provider<StringResolver> deliveryProvider;
    public final Provider<SpannableFormatter> dialogBuilderProvider;
    public final Provider<ProductLinkBuilder> userProvider;

    public PostalCodeCheckViewModelProvider(ConfigProvider deliveryProvider, NavigationProvider dialogBuilderProvider, ComposedFactory userProvider, ContextLocaleFactory analyticsProvider) {
        this.deliveryProvider = deliveryProvider;
        this.dialogBuilderProvider = dialogBuilderProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Each call asks all four providers again and returns a new dependencies object.
        return new PostalCodeCheckDependencies((StringResolver) this.deliveryProvider.get(), (SpannableFormatter) this.dialogBuilderProvider.get(), (ProductLinkBuilder) this.userProvider.get(), (DateFormatter) this.analyticsProvider.get());
    }
}
