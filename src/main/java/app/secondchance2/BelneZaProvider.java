/*
 * Builds a ProductCompareState from four injected providers. Each call to get asks the
 * compare-checkbox, client, feature-flag and string-resolver providers for a value, in that order,
 * and passes the four values to the state's constructor.
 */
package app.secondchance2;

import clients.ClientProvider;
import comparison.CompareCheckboxProvider;
import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxItemFactory;
import app.featureflag.FeatureFlagProvider;
import inject.Factory;
import inject.Provider;
import network.Client;
import resources.StringResolverProvider;
import app.common2.StringResolver;

public final class BelneZaProvider implements Factory {
    public final CompareCheckboxProvider checkboxProvider;
    public final ClientProvider productFlow;
    public final Provider<FeatureFlagProvider> sessionProvider;
    public final Provider<StringResolver> specsFlow;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get runs.
     */
    public BelneZaProvider(CompareCheckboxProvider compareCheckboxProvider, ClientProvider clientProvider, Provider provider,
            StringResolverProvider stringResolverProvider) {
        this.checkboxProvider = compareCheckboxProvider;
        this.productFlow = clientProvider;
        this.sessionProvider = provider;
        this.specsFlow = stringResolverProvider;
    }

    @Override // inject.Factory
    public final Object get() {
        // The checkbox and client values are cast to the item factory and network client types, so
        // a provider that yields another type fails here with ClassCastException.
        CompareCheckboxItemFactory itemFactory = (CompareCheckboxItemFactory) this.checkboxProvider.get();
        Client client = (Client) this.productFlow.get();
        FeatureFlagProvider featureFlagProvider = this.sessionProvider.get();
        StringResolver stringResolver = this.specsFlow.get();
        return new ProductCompareState(itemFactory, client, featureFlagProvider, stringResolver);
    }
}
