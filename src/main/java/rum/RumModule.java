package rum;

import buildconfig.BuildSettings;
import payment.PaymentModule;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class RumModule {
    public final PaymentModule paymentRepository;
    public final BuildSettings buildSettings;

    public RumModule(PaymentModule paymentRepository, BuildSettings buildSettings) {
        this.paymentRepository = paymentRepository;
        this.buildSettings = buildSettings;
    }
}
