package paging;

import apiclient.FetchCoordinatorFactory;
import appstorage.StorageModule;

/**
 * Holds the storage and the fetch coordinator that the container wires into it.
 */
public final class PagingProviderFactory {
    public final StorageModule storage;
    public final FetchCoordinatorFactory fetchCoordinator;

    public PagingProviderFactory(StorageModule storage, FetchCoordinatorFactory fetchCoordinator) {
        this.storage = storage;
        this.fetchCoordinator = fetchCoordinator;
    }
}
