package accounts;

import com.google.android.gms.internal.ads.xz0_2;
import delegation.DelegatingProvider;
import payment.PaymentRepositoryFactory;

/**
 * Holds the store provider, the account repository factory and the lazy holder that the container
 * wires into it. Each constructor fills only its own fields.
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
