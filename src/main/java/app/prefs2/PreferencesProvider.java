/*
 * Supplies one of two values, chosen by kind. Kind 0 wraps the SharedPreferences from a stored
 * provider in a new PreferencesStore on every call. Any other kind returns the value held by a
 * ProviderHolder.
 */
package app.prefs2;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import holders.ProviderHolder;

import provider.InstanceProvider;
import provider.Provider;

import values.Value;

public final class PreferencesProvider implements InstanceProvider {
    public final int kind;
    public final Object source;

    public PreferencesProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SharedPreferences preferences = (SharedPreferences) ((Provider) this.source).get();
                return new PreferencesStore(preferences);
            default:
                Value value = ((ProviderHolder) this.source).value;
                // Dagger's checkNotNull throws a NullPointerException when the holder's value is
                // null, so a missing value fails here and not later.
                Preconditions.checkNotNull(value);
                return value;
        }
    }
}
