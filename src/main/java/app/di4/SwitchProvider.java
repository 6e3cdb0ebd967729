/*
 * Dagger factory whose get() chooses what to build from the kind code fixed at construction. Kind
 * 0 treats source as a Provider of SearchResultsSource and returns a new CheckInDetailsUseCase.
 * Kind 1 treats source as a Provider of SharedPreferences and returns a new PreferencesStorage.
 */
package app.di4;

import android.content.SharedPreferences;

import app.injection.AnalyticsConfig;

import app.preferences.PreferencesStorage;

import app.search.SearchResultsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchProvider implements Factory {

    public final int kind;
    public final Object source;

    public SwitchProvider(int kind, Object source) {

        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                SearchResultsSource ss = ((Provider<SearchResultsSource>) source).get();
                return new CheckInDetailsUseCase(ss);
            }
            case 1: {
                SharedPreferences sp = ((Provider<SharedPreferences>) source).get();
                return new PreferencesStorage(sp);
            }
            // Any other kind casts source to AnalyticsConfig and then returns null; a null source
            // throws NullPointerException at the getClass call, and a source of another type
            // throws ClassCastException.
            default: {
                ((AnalyticsConfig) source).getClass();
                return null;
            }
        }
    }
}
