/*
 * Builds a new object on each get() call, choosing what to build by kind. Kind 0 wraps the
 * delegate's Tracker in an AnalyticsSelectorTracker. Kind 1 wraps the delegate's ApiClient in an
 * ApolloBeldaRiaService. Any other kind returns the delegate's own result, cast to
 * ModeSelectorTracker.
 */
package app.analytics2;

import ab.ApiClient;

import app.analytics6.Tracker;
import app.binding.DualModeFactory;
import app.binding.ModeSelectorTracker;

import com.google.android.gms.internal.ads.bh2;

import provider.InstanceProvider;
import provider.Provider;

import beldaria.ApolloBeldaRiaService;

public final class SwitchProvider implements InstanceProvider {
    public final int kind;
    public final Provider delegate;

    public SwitchProvider(Provider delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind is fixed at 2, so get() always takes the default branch with the DualModeFactory as
     * delegate.
     */
    public SwitchProvider(bh2 bh2, DualModeFactory dualModeFactory) {
        this.kind = 2;
        this.delegate = dualModeFactory;
    }

    @Override // provider.InstanceProvider
    public final Object get() {
        // Each kind expects a delegate result of a certain type; a mismatched delegate is only
        // caught as a ClassCastException when get() runs.
        switch (this.kind) {
            case 0:
                return new AnalyticsSelectorTracker((Tracker) this.delegate.get());
            case 1:
                return new ApolloBeldaRiaService((ApiClient) this.delegate.get());
            default:
                return (ModeSelectorTracker) ((DualModeFactory) this.delegate).get();
        }
    }
}
