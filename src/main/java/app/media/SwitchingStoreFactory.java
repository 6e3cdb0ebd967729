package app.media;

import android.content.SharedPreferences;

import app.quincy2.CheckInStateProvider;

import app.quincy2.SolroVexDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchingStoreFactory implements Factory {
    // Selects which instance get() builds.
    public final int kind;
    public final Provider source;

    public SwitchingStoreFactory(Factory factory, int i) {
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
