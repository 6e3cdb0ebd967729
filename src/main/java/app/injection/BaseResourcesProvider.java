/*
 * Provides the Resources of the activity's base context, asking the activity provider again on
 * each get() and passing the result through a not-null check before returning it.
 */
package app.injection;

import android.content.res.Resources;

import eu.telmetix.shop.presentation.MainActivity;

public final class BaseResourcesProvider implements provider.Provider<Resources> {
    public final provider.Provider<MainActivity> activityProvider;

    public BaseResourcesProvider(provider.InstanceFactory<MainActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Resources get() {
        Resources resources = this.activityProvider.get().getBaseContext().getResources();
        validation.Checks.notNull(resources);
        return resources;
    }
}
