/*
 * Builds one of three services on demand from a single upstream provider, with index fixing which
 * service and which input type are used.
 */
package app.onboarding;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.ay2;

import app.auth.ConditionCheck;
import app.customer.session.UserLoggedInNotifier;
import app.identity.ServiceFactory;
import app.product2.ProductRepository;
import provider.InstanceProvider;
import provider.Provider;

public final class PreferencesServiceProvider implements InstanceProvider {
    // Selects which dependency get() builds.
    public final int index;
    /**
     * Must be a ServiceFactory when index is above 1, since the default branch casts it before
     * calling get().
     */
    public final Provider factory;

    public PreferencesServiceProvider(InstanceProvider instanceProvider, int index) {
        this.index = index;
        this.factory = instanceProvider;
    }

    @Override
    public final Object get() {
        // Each get() call asks the upstream provider again and constructs a fresh object; nothing
        // is cached.
        switch (this.index) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) this.factory.get();
                return new Content(sharedPreferences);
            case 1:
                ProductRepository productRepository = (ProductRepository) this.factory.get();
                return new ay2(productRepository);
            default:
                // Any index other than 0 or 1 reaches this branch.
                ConditionCheck conditionCheck = (ConditionCheck) ((ServiceFactory) this.factory).get();
                return new UserLoggedInNotifier(conditionCheck);
        }
    }
}
