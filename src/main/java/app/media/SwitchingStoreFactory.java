package app.media;

import android.content.SharedPreferences;

import app.quincy2.CheckInStateProvider;

import app.quincy2.SolroVexDataSource;

import provider.b_2;

import provider.d_2;

public final class SwitchingStoreFactory implements b_2 {
    // Selects which instance get() builds.
    public final int kind;
    public final d_2 source;

    public SwitchingStoreFactory(b_2 factory, int i) {
        this.kind = i;
        this.source = factory;
    }

    @Override
    public final Object get() {
        // Kind 0 needs a source yielding SharedPreferences; any other kind needs a
        // SolroVexDataSource, or the cast fails.
        switch (this.kind) {
            case 0:
                return new PaymentProgressStore((SharedPreferences) this.source.get());
            default:
                return new CheckInStateProvider((SolroVexDataSource) this.source.get());
        }
    }
}
