package payment;

import app.injection.ApiClientProvider;
import buildconfig.BuildSettings;
import rum.RumModule;

/**
 * Holds the datadog repository and the api client that the container wires into it.
 */
public final class PaymentApiFactory {
    public final PaymentModule datadogRepository;
    public final ApiClientProvider apiClient;

    public PaymentApiFactory(PaymentModule datadogRepository, ApiClientProvider apiClient) {
        this.datadogRepository = datadogRepository;
        this.apiClient = apiClient;
    }

    public static RumModule provide(PaymentModule paymentRepository, BuildSettings buildSettings) {
        return new RumModule(paymentRepository, buildSettings);
    }
}
