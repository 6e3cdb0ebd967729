/*
 * A Dagger factory whose get builds one of three objects, chosen by the variant. Variant 0 builds
 * an ArPhotoNavigationCommand from a Tracker, and variant 1 builds a WishListApolloService from an
 * ApiClient. Any other variant returns the DefaultViewStateMapper produced by the stored provider.
 * Variants 0 and 1 ask the provider again and create a new object on each call.
 */
package app.placement;

import api.ApiClient;
import app.analytics6.Tracker;
import app.deviceupgrade.usecase.ViewStateMapperProvider;
import app.mapper4.DefaultViewStateMapper;
import com.google.android.gms.internal.ads.ac_2;
import dagger.internal.Factory;
import javax.inject.Provider;
import wishlist.WishListApolloService;

public final class ProviderFactory implements Factory {

    /**
     * Selects the branch in get; the first constructor takes it from its caller, and the second
     * always sets 2.
     */
    public final int switching_field;
    public final Provider providerField;

    public ProviderFactory(Provider provider, int variant) {
        this.switching_field = variant;
        this.providerField = provider;
    }

    @Override
    public final Object get() {
        int variant = this.switching_field;
        Provider provider = this.providerField;
        switch (variant) {
            case 0: {
                Tracker tracker = (Tracker)provider.get();
                return new ArPhotoNavigationCommand(tracker);
            }
            case 1: {
                ApiClient apiClient = (ApiClient)provider.get();
                return new WishListApolloService(apiClient);
            }
        }
        // Reached for every variant other than 0 and 1; the cast fails with ClassCastException if
        // the first constructor was given a variant above 1 together with a provider that is not a
        // ViewStateMapperProvider.
        return (DefaultViewStateMapper)((ViewStateMapperProvider)provider).get();
    }

    /**
     * Always selects the mapper branch, and only the view-state provider is kept in providerField.
     */
    public ProviderFactory(ac_2 productConfigurationDeliveryUseCaseProvider, ViewStateMapperProvider viewStateHolderProvider) {
        this.switching_field = 2;
        this.providerField = viewStateHolderProvider;
    }
}
