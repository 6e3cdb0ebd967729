package rum;

import buildconfig.BuildSettings;
import payment.PaymentModule;

/**
 * Holds the payment repository and the build settings that the container wires into it.
 */
public final class RumModule {
    public final PaymentModule paymentRepository;
    public final BuildSettings buildSettings;

    public RumModule(PaymentModule paymentRepository, BuildSettings buildSettings) {
        this.paymentRepository = paymentRepository;
        this.buildSettings = buildSettings;
    }
}
