/*
 * Supplies a new ARView on each get call, pairing the fragment held by an InstanceFactory with a
 * PreferencesService pulled from its provider.
 */
package weltetec.compose;

import app.onboarding.PreferencesService;
import app.onboarding.PreferencesServiceProvider;

import com.google.android.gms.internal.ads.ARView;

import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;

import provider.InstanceFactory;
import provider.InstanceProvider;

public final class ARViewFactory implements InstanceProvider {
    public final InstanceFactory fragmentProvider;
    public final PreferencesServiceProvider dependencyProvider;

    public ARViewFactory(InstanceFactory instanceFactory, PreferencesServiceProvider preferencesServiceProvider) {
        this.fragmentProvider = instanceFactory;
        this.dependencyProvider = preferencesServiceProvider;
    }

    @Override
    public final Object get() {
        // The fragment is read from the factory's instance field rather than through a get call,
        // and is cast to WelteTecFragment.
        WelteTecFragment fragment = (WelteTecFragment) this.fragmentProvider.instance;
        PreferencesService preferencesService = (PreferencesService) this.dependencyProvider.get();
        return new ARView(fragment, preferencesService);
    }
}
