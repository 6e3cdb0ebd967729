package featureprovider;

import apiclient.FetchCoordinatorFactory;
import com.google.android.gms.internal.ads.xk2;

/**
 * Holds the http client provider and the fetch coordinator that the container wires into it.
 */
public final class FeatureSourceFactory {
    public final xk2 httpClientProvider;
    public final FetchCoordinatorFactory fetchCoordinator;

    public FeatureSourceFactory(xk2 httpClientProvider, FetchCoordinatorFactory fetchCoordinator) {
        this.httpClientProvider = httpClientProvider;
        this.fetchCoordinator = fetchCoordinator;
    }
}
