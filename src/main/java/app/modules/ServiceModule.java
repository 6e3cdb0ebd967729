/*
 * Multi-purpose provider keyed by kind. Kind 0 wraps the PreferencesModule result in a
 * PreferencesRepository, 1 creates a queue state holder, 2 opens the app's SharedPreferences
 * through a Context provider, and any other kind builds an AnalyticsAdapter from a tracker. Each
 * kind expects a different source type, so a mismatched pair throws ClassCastException on get.
 */
package app.modules;

import analytics.AnalyticsAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import app.analytics6.Tracker;
import app.queue.QuincyQueueStateHolder;
import app.queue.di.QueueModule;
import checks.NullChecks;
import preferences.PreferencesRepository;
import preferences.PreferencesStorage;
import provider.InstanceProvider;
import provider.Provider;

public final class ServiceModule implements InstanceProvider {


    public final int kind;
    public final Object source;

    public ServiceModule(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ServiceModule(Object source, InstanceProvider source2, int i) {

        this.kind = i;
        this.source = source2;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Relies on the PreferencesModule result being a PreferencesStorage.
                return new PreferencesRepository((PreferencesStorage) ((PreferencesModule) source).get());
            case 1:

                ((QueueModule) source).getClass();

                // The source is only null-checked via getClass, and each get returns a new holder.
                return new QuincyQueueStateHolder();
            case 2:
                // Mode 0 is Context.MODE_PRIVATE, and the fixed file name means every caller reads
                // the same preferences file.
                SharedPreferences sharedPreferences = ((Context) ((javax.inject.Provider) source).get())
                        .getSharedPreferences("TELMETIX", 0);
                NullChecks.check(sharedPreferences);
                return sharedPreferences;
            default:
                return new AnalyticsAdapter((Tracker) ((Provider) source).get());
        }
    }
}
