/*
 * Builds one of four services on demand from a single upstream provider, with index deciding the
 * input type and the object constructed.
 */
package app.services;

import android.content.Context;

import com.google.android.gms.internal.ads.n00_2;

import app.catalog3.GetCategoryGroup;
import app.catalog3.GetCategoryGroups;
import app.catalog3.GetCategoryGroupsProvider;
import app.component.ContextComponent;
import app.di2.ImageUrlBuilder;
import app.injection.ContextProvider2;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.DeeplinkViewModel;
import locale.LocaleManager;
import provider.InstanceProvider;
import provider.Provider;

public final class AppServiceProvider implements InstanceProvider {
    // Selects which dependency get() builds.
    public final int index;
    /**
     * Its runtime type must match the index, or get() fails with a ClassCastException.
     */
    public final Provider factory;

    public AppServiceProvider(Provider factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    /**
     * Ties the provider to the context-based service: index 0 with the context provider as
     * factory.
     */
    public AppServiceProvider(Content content, ContextProvider2 contextProvider2) {
        this.index = 0;
        this.factory = contextProvider2;
    }

    @Override
    public final Object get() {
        // Each call fetches a new input and builds a new object, so results are not shared.
        switch (this.index) {
            case 0:
                Context context = (Context) this.factory.get();
                // Throws if the upstream provider yields a null context.
                Intrinsics.checkNotNullParameter(context, "context");
                return new ContextComponent(context);
            case 1:
                LocaleManager localeManager = (LocaleManager) this.factory.get();
                return new ImageUrlBuilder(localeManager);
            case 2:
                DeeplinkViewModel deeplinkViewModel = (DeeplinkViewModel) this.factory.get();
                return new n00_2(deeplinkViewModel);
            default:
                // Indexes 3 and above land here; the factory must be a GetCategoryGroupsProvider.
                GetCategoryGroups getCategoryGroups = (GetCategoryGroups) ((GetCategoryGroupsProvider) this.factory).get();
                return new GetCategoryGroup(getCategoryGroups);
        }
    }
}
