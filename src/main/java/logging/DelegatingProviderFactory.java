/*
 * Builds one of three objects from the wrapped factory's result, according to the kind given at
 * construction. Kind 0 gives a RemoteLogger, kind 1 a MonthOfYearProvider, and any other value a
 * CancelOrderDialogController.
 */
package logging;

import app.injection.MainActivityProvider;

import app.orders.cancel.CancelOrderDialogController;

import app.sdk.AnalyticsProvider;

import com.google.android.gms.internal.ads.ua2;

import dagger.internal.Factory;
import velviren.MonthOfYearProvider;

import values.Value;

import provider.ValueProvider;

public final class DelegatingProviderFactory implements Factory {
    public final Factory source;
    public final int kind;

    public DelegatingProviderFactory(Factory instanceProvider, int i) {
        this.kind = i;
        this.source = instanceProvider;
    }

    @Override // qs.b_2
    public final Object get() {
        int i = this.kind;
        Factory instanceProvider = this.source;
        // The source must be the factory type that matches the kind (AnalyticsProvider,
        // ValueProvider or MainActivityProvider). A mismatch fails with ClassCastException when
        // get() runs, not at construction. Each call creates a new instance.
        switch (i) {
            case 0:
                return new RemoteLogger((ua2) ((AnalyticsProvider) instanceProvider).get());
            case 1:
                return new MonthOfYearProvider((Value) ((ValueProvider) instanceProvider).get());
            default:
                return new CancelOrderDialogController((n.c_2) ((MainActivityProvider) instanceProvider).get());
        }
    }
}
