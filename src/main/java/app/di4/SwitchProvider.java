package app.di4;

import android.content.SharedPreferences;

import app.injection.AnalyticsConfig;

import app.preferences.PreferencesStorage;

import app.search.SearchResultsSource;

import provider.b_2;

import provider.d_2;

/**
 * One provider class serving several bindings; kind chooses which object get builds and how source
 * is cast.
 */
public final class SwitchProvider implements b_2 {

    public final int kind;
    public final Object source;

    public SwitchProvider(int kind, Object source) {

        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // kind must match the type stored in source, otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                SearchResultsSource ss = ((d_2<SearchResultsSource>) source).get();
                return new CheckInDetailsUseCase(ss);
            }
            case 1: {
                SharedPreferences sp = ((d_2<SharedPreferences>) source).get();
                return new PreferencesStorage(sp);
            }
            // Any other kind only null-checks source as AnalyticsConfig and returns null.
            default: {
                ((AnalyticsConfig) source).getClass();
                return null;
            }
        }
    }
}
