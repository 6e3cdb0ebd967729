package apiclient;

import app.config.EnvironmentConfig;
import deferred.Deferred;
import network.client.SupplierCallFactory;
import retrofit2.Retrofit;

/**
 * The Retrofit instance the container's REST services are created from.
 */
public final class ApiClientModule {
    public final Retrofit factory;

    public ApiClientModule(Retrofit factory) {
        this.factory = factory;
    }

    /**
     * Calls go through the deferred screen client, so the HTTP client is resolved on the first
     * call, not while the service is built.
     */
    public static ApiClientModule buildClient(EnvironmentConfig buildSettings, Deferred screenClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(buildSettings.getMobileApiBaseUrl())
                .callFactory(new SupplierCallFactory(screenClient))
                .build();
        return new ApiClientModule(retrofit);
    }
}
