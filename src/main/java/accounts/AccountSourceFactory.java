package accounts;

import com.google.android.gms.internal.ads.xz0_2;
import delegation.DelegatingProvider;
import payment.PaymentRepositoryFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class AccountSourceFactory {
    public xz0_2 storeProvider;
    public PaymentRepositoryFactory accountRepositoryFactory;
    public DelegatingProvider lazyHolder;

    public AccountSourceFactory(xz0_2 storeProvider, PaymentRepositoryFactory accountRepositoryFactory) {
        this.storeProvider = storeProvider;
        this.accountRepositoryFactory = accountRepositoryFactory;
    }

    public AccountSourceFactory(DelegatingProvider lazyHolder) {
        this.lazyHolder = lazyHolder;
    }
}
