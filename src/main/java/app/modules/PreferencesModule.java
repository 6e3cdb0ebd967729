/*
 * Builds a preferences object from a SharedPreferences provider. Kind 0 gives a
 * PreferencesDataSource after a null check and any other kind gives a PreferencesAdapter. The
 * source is the ServiceModule passed as the second argument, whose kind 2 yields
 * SharedPreferences.
 */
package app.modules;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import preferences.PreferencesDataSource;
import provider.InstanceProvider;
import provider.Provider;
import settings.PreferencesAdapter;

public final class PreferencesModule implements InstanceProvider {


    public final Provider source;
    public final int kind;


    public PreferencesModule(Object source, ServiceModule source2, int kind) {
        this.kind = kind;
        this.source = source2;
    }

    @Override
    public final Object get() {

        switch (kind) {
            case 0:


                // A new object is built on every get, and each one reads SharedPreferences afresh
                // from the provider.
                SharedPreferences preferences = (SharedPreferences) source.get();

                Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");

                return new PreferencesDataSource(preferences);

            default: {
                return new PreferencesAdapter((SharedPreferences) source.get());
            }


        }
    }
}
