/*
 * Creates a new ManualStoreSelectionViewModel on each get. It pulls a listener, the stores use
 * case, the customer name holder and the date formatter holder from the four providers given at
 * construction. ListMapper kind 0 later reads customerName and quaroMexStoreMapper from this view
 * model.
 */
package app.mapping;

import app.customer.session.CustomerName;
import app.di.factories.AnalyticsViewModelFactory;
import app.factory.QuaroMexStoresUseCase;
import app.factory.QuaroMexStoresUseCaseProvider;
import app.format.DateFormatterHolder;
import app.format.DateFormatterHolderProvider;
import app.overview.mapping.CustomerNameProvider;
import dordavel.DordaVelListener;
import provider.InstanceProvider;
import provider.Provider;

public final class ProviderFactory implements InstanceProvider {


    /**
     * Supplies the listener passed as the view model's first argument.
     */
    public final Provider<DordaVelListener> itemProvider;
    public final QuaroMexStoresUseCaseProvider localizerProvider;
    public final CustomerNameProvider formatterProvider;
    public final DateFormatterHolderProvider mapperProvider;


    public ProviderFactory(AnalyticsViewModelFactory itemProvider, QuaroMexStoresUseCaseProvider localizerProvider, CustomerNameProvider formatterProvider, DateFormatterHolderProvider mapperProvider) {
        this.itemProvider = itemProvider;
        this.localizerProvider = localizerProvider;
        this.formatterProvider = formatterProvider;
        this.mapperProvider = mapperProvider;
    }


    @Override
    public final Object get() {

        // Providers are queried in this fixed order on every call, so the view model shares
        // instances only if a provider returns the same one each time.
        DordaVelListener pListener = this.itemProvider.get();
        // Each cast relies on its provider returning the stated type; a mismatch throws
        // ClassCastException.
        QuaroMexStoresUseCase pDelegate = (QuaroMexStoresUseCase) this.localizerProvider.get();
        CustomerName pCustomerName = (CustomerName) this.formatterProvider.get();
        DateFormatterHolder quaroMexStoreMapper = (DateFormatterHolder) this.mapperProvider.get();


        return new ManualStoreSelectionViewModel(pListener, pDelegate, pCustomerName, quaroMexStoreMapper);
    }
}
