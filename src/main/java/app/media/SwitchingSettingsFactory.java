/*
 * Dagger factory whose kind selects what get() builds. Kind 0 builds QuincyStorage from
 * SharedPreferences, and any other kind builds SubReasonsUseCase from a CheckInRemoteSource, both
 * taken from the same source.
 */
package app.media;

import android.content.SharedPreferences;

import app.quincy2.CheckInRemoteSource;

import app.quincy2.SubReasonsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchingSettingsFactory implements Factory {
    // Selects which instance get() builds.
    public final int kind;
    public final Provider source;

    public SwitchingSettingsFactory(Factory factory, int i) {
        this.kind = i;
        this.source = factory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The source must yield the type that the kind expects; otherwise the cast fails
                // on each get().
                return new QuincyStorage((SharedPreferences) this.source.get());
            default:
                return new SubReasonsUseCase((CheckInRemoteSource) this.source.get());
        }
    }
}
