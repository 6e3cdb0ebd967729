package history;

import apiclient.FetchCoordinatorFactory;
import appmodules.HistoryModule;

/**
 * Holds the session cache and the fetch coordinator that the container wires into it.
 */
public final class HistorySourceFactory {
    public final HistoryModule sessionCache;
    public final FetchCoordinatorFactory fetchCoordinator;

    public HistorySourceFactory(HistoryModule sessionCache, FetchCoordinatorFactory fetchCoordinator) {
        this.sessionCache = sessionCache;
        this.fetchCoordinator = fetchCoordinator;
    }
}
