package rum;

import app.config.EnvironmentConfig;
import payment.PaymentModule;

/**
 * Holds the payment repository and the build settings that the container wires into it.
 */
public final class RumModule {
    public final PaymentModule paymentRepository;
    public final EnvironmentConfig buildSettings;

    public RumModule(PaymentModule paymentRepository, EnvironmentConfig buildSettings) {
        this.paymentRepository = paymentRepository;
        this.buildSettings = buildSettings;
    }
}
