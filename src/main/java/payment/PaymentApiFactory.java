package payment;

import app.injection.BuildConfigProvider;
import app.config.EnvironmentConfig;
import rum.RumModule;

/**
 * Holds the datadog repository and the api client that the container wires into it.
 */
public final class PaymentApiFactory {
    public final PaymentModule datadogRepository;
    public final BuildConfigProvider apiClient;

    public PaymentApiFactory(PaymentModule datadogRepository, BuildConfigProvider apiClient) {
        this.datadogRepository = datadogRepository;
        this.apiClient = apiClient;
    }

    public static RumModule provide(PaymentModule paymentRepository, EnvironmentConfig buildSettings) {
        return new RumModule(paymentRepository, buildSettings);
    }
}
