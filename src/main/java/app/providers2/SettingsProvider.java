/*
 * Dagger factory that returns a new OptionalFormattedDateTimeMapper, wrapping a new e1_2, on every
 * get().
 */
package app.providers2;

import com.google.android.gms.internal.vision.e1_2;
import dagger.internal.Factory;

public final class SettingsProvider implements Factory {
    @Override
    public final Object get() {
        return new OptionalFormattedDateTimeMapper(new e1_2());
    }
}
