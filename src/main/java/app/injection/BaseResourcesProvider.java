package app.injection;

import android.content.res.Resources;

import eu.telmetix.shop.presentation.MainActivity;

/**
 * Supplies the resources of the activity's base context.
 */
public final class BaseResourcesProvider implements qs.b_2 {
    public final qs.d_2<MainActivity> activityProvider;

    public BaseResourcesProvider(qs.c_2 provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        // Uses the base context, not the activity itself, so the resources come from the wrapped
        // context.
        Resources resources = this.activityProvider.get().getBaseContext().getResources();
        // Guards against a null result before it is handed out.
        o.a_2.b(resources);
        return resources;
    }
}
