package features;

import delegation.DelegatingProvider;
import app.customer.session.ClearCustomerId;
import app.prefs2.CustomerRepository;
import app.prefs2.PreferencesProvider;
import provider.InstanceProvider;

/**
 * Holds the preferences provider and the lazy holder that the container wires into it. The kind
 * says which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class FeatureMultiFactory implements InstanceProvider {
    public PreferencesProvider preferencesProvider;
    public int kind;
    public DelegatingProvider lazyHolder;

    public FeatureMultiFactory(PreferencesProvider preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public FeatureMultiFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }

    /**
     * Kind 2 (the preferences provider's) builds the use case clearing the stored customer id; the
     * lazy holder's kind builds nothing here.
     */
    @Override
    public Object get() {
        if (kind != 2) {
            throw new AssertionError(kind);
        }
        return new ClearCustomerId((CustomerRepository) preferencesProvider.get());
    }
}
