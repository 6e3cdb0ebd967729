package productsource;

import apiclient.FetchCoordinatorFactory;

/**
 * Holds the product config and the fetch coordinator that the container wires into it.
 */
public final class ProductFetcherFactory {
    public final ProductModule productConfig;
    public final FetchCoordinatorFactory fetchCoordinator;

    public ProductFetcherFactory(ProductModule productConfig, FetchCoordinatorFactory fetchCoordinator) {
        this.productConfig = productConfig;
        this.fetchCoordinator = fetchCoordinator;
    }
}
