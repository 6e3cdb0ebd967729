package features;

import app.customer.session.ClearCustomerEmailAddress;
import app.prefs2.CustomerRepository;
import app.prefs2.PreferencesProvider;
import provider.InstanceProvider;

/**
 * Holds the preferences provider and the feature counter that the container wires into it. The kind
 * says which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class FeatureServiceFactory implements InstanceProvider {
    public PreferencesProvider preferencesProvider;
    public int kind;
    public FeatureCounter featureCounter;

    public FeatureServiceFactory(PreferencesProvider preferencesProvider, int kind) {
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    public FeatureServiceFactory(FeatureCounter featureCounter, int kind) {
        this.featureCounter = featureCounter;
        this.kind = kind;
    }

    /**
     * Kind 1 (the preferences provider's) builds the use case clearing the stored email address; the
     * feature counter's kind builds nothing here.
     */
    @Override
    public Object get() {
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        return new ClearCustomerEmailAddress((CustomerRepository) preferencesProvider.get());
    }
}
