package rum;

import app.injection.ClockProvider;
import delegation.DelegatingProvider;
import payment.PaymentApiFactory;

/**
 * Holds the payment api factory, the lazy holder and the clock that the container wires into it.
 */
public final class RumModuleFactory {
    public final PaymentApiFactory paymentApiFactory;
    public final DelegatingProvider lazyHolder;
    public final ClockProvider clock;

    public RumModuleFactory(PaymentApiFactory paymentApiFactory, DelegatingProvider lazyHolder, ClockProvider clock) {
        this.paymentApiFactory = paymentApiFactory;
        this.lazyHolder = lazyHolder;
        this.clock = clock;
    }
}
