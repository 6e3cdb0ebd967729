/*
 * Supplies a filter button title formatter built from Android resources and a locale formatter.
 * Both are pulled from their providers inside get rather than at construction, so each formatter
 * gets whatever the providers return at that moment.
 */
package app.search.filter;

import android.content.res.Resources;

import app.injection.BaseResourcesProvider;
import app.locale.factory.LocaleFactory;
import app.locale3.LocaleFormatter;

import provider.InstanceProvider;
import provider.Provider;

/**
 * Builds a new FilterButtonTitleFormatter on each get.
 */
public final class ResourcesFactory implements InstanceProvider {
    public final Provider<Resources> resourcesProvider;
    public final Provider<LocaleFormatter> localeFormatterProvider;

    public ResourcesFactory(BaseResourcesProvider baseResourcesProvider, LocaleFactory localeFactory) {
        this.resourcesProvider = baseResourcesProvider;
        this.localeFormatterProvider = localeFactory;
    }

    @Override
    public final Object get() {
        Resources resources = this.resourcesProvider.get();
        LocaleFormatter localeFormatter = this.localeFormatterProvider.get();
        return new FilterButtonTitleFormatter(resources, localeFormatter);
    }
}
