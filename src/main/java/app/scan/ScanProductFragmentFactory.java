/*
 * Injection factory that creates an x42 from the ScanProductFragment instance held by its instance
 * factory and a FeatureFlagProvider taken from its provider. A new x42 is built on each get call.
 */
package app.scan;

import com.google.android.gms.internal.ads.x42;

import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductFragment;

import app.featureflag.FeatureFlagProvider;

import provider.InstanceFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class ScanProductFragmentFactory implements InstanceProvider {
    public final InstanceFactory fragmentProvider;
    public final Provider<FeatureFlagProvider> trackerProvider;

    public ScanProductFragmentFactory(InstanceFactory instanceFactory, Provider provider) {
        this.fragmentProvider = instanceFactory;
        this.trackerProvider = provider;
    }

    @Override
    public final Object get() {
        // The held instance is cast without a check, so the factory must wrap a
        // ScanProductFragment or this line throws ClassCastException.
        ScanProductFragment scanProductFragment = (ScanProductFragment) this.fragmentProvider.instance;
        FeatureFlagProvider featureFlagProvider = this.trackerProvider.get();
        return new x42(scanProductFragment, featureFlagProvider);
    }
}
