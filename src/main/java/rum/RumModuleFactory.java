package rum;

import app.injection.AnalyticsConfigProvider;
import delegation.DelegatingProvider;
import payment.PaymentApiFactory;

/**
 * Holds the payment api factory, the lazy holder and the clock that the container wires into it.
 */
public final class RumModuleFactory {
    public final PaymentApiFactory paymentApiFactory;
    public final DelegatingProvider lazyHolder;
    public final AnalyticsConfigProvider clock;

    public RumModuleFactory(PaymentApiFactory paymentApiFactory, DelegatingProvider lazyHolder, AnalyticsConfigProvider clock) {
        this.paymentApiFactory = paymentApiFactory;
        this.lazyHolder = lazyHolder;
        this.clock = clock;
    }
}
