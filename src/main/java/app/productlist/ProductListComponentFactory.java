/*
 * Assisted factory that builds a CalroRelViewModel for one productId and stockStatus. On each
 * create call it pulls the other ten dependencies fresh from the shared ProductListDependencies.
 */
package app.productlist;

import app.animation.RepositoryHolder;

import app.stock.StoreStockInput;
import app.stock.StoreStockMapper;

import app.storesearch.StockAvailabilitySorter;
import app.storesearch.StoreQueryUseCase;
import app.storesearch.StoreSearchFilter;

public final class ProductListComponentFactory implements CalroRelViewModel.Factory {
    public final ProductListDependencies dependencies;

    public ProductListComponentFactory(ProductListDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CalroRelViewModel create(String productId, String stockStatus) {
        ProductListDependencies deps = this.dependencies;
        // Six providers are typed only by their own provider classes, so their results are cast
        // here. A provider that returns the wrong type fails at this point with
        // ClassCastException.
        return new CalroRelViewModel(productId, stockStatus, deps.trackerProvider.get(), deps.loggerProvider.get(), (RepositoryHolder) deps.repositoryHolderProvider.get(), (StoreQueryUseCase) deps.storeQueryUseCaseProvider.get(), (StoreSearchFilter) deps.storeSearchFilterProvider.get(), (StockAvailabilitySorter) deps.stockAvailabilitySorterProvider.get(), deps.metricReporterProvider.get(), (StoreStockInput) deps.storeStockInputProvider.get(), (StoreStockMapper) deps.storeStockMapperProvider.get(), deps.locationProviderProvider.get());
    }
}
