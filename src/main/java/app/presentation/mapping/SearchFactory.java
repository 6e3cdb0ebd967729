/*
 * Implements the checkout view model factory by taking the String args and Integer content from
 * the caller and every other collaborator from the shared SearchDependencies.
 */
package app.presentation.mapping;

import app.analytics6.Tracker;
import app.auth.AuthorizationHeaderProvider;
import app.common2.ObservableFlag;
import app.featureflag.FeatureFlagProvider;
import eu.telmetix.shop.presentation.checkout.CheckoutRepository;

public final class SearchFactory implements CheckoutViewModel.Factory {

    public final SearchDependencies owner;

    public SearchFactory(SearchDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final CheckoutViewModel create(String args, Integer content) {
        SearchDependencies dep = this.owner;
        // A fresh CheckoutArgs is made for each view model. The five other collaborators come from
        // the providers, and each provider is asked once per create call, in field order.
        CheckoutArgs checkoutArgs = new CheckoutArgs();
        Tracker cacheRepository = dep.cacheRepository.get();
        AuthorizationHeaderProvider productRepository = dep.productRepository.get();
        ObservableFlag sessionRepository = dep.sessionRepository.get();
        CheckoutRepository checkoutRepository = dep.checkoutRepository.get();
        FeatureFlagProvider analyticsRepository = dep.analyticsRepository.get();
        return new CheckoutViewModel(args, content, checkoutArgs, cacheRepository, productRepository, sessionRepository, checkoutRepository, analyticsRepository);
    }
}
