/*
 * On each call to create(), returns a ViewModelFactoryInjector whose factory is a new
 * LanguageAndCountryViewModelFactory. That factory is wired from providers and factories held by
 * the app and activity components. Only the fragment's type is checked; the fragment itself is not
 * passed to anything built here.
 */
package app.injection;

import app.analytics6.CompositeTrackerFactory;

import app.featureflag.FeatureFlagProvider;

import app.languagecountry.LanguageAndCountryViewModelFactory;

import app.prefs.LanguageSettingsFactory;

import app.settings.provider.AnalyticsSettingsFactory;

import app.factories.CombinedProviderFactory;

import app.comparison3.ComparisonStore;

import country.CountrySettingsFactory;

import dagger.android.AndroidInjector;

import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryFragment;

import inject.ViewModelFactoryInjector;

import locale.LocaleEventBus;
import locale.LocaleSettingsFactory;

import provider.Provider;

public final class LanguageAndCountryInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent parent;

    public final ActivityComponent module;

    @Override
    public final AndroidInjector create(Object obj) {
        ((LanguageAndCountryFragment) obj).getClass();
        ViewModelFactoryInjector injector = new ViewModelFactoryInjector();
        AnalyticsSettingsFactory analyticsSettingsFactory = this.module.analyticsSettingsFactory;
        LanguageSettingsFactory languageSettingsFactory = this.parent.languageSettingsFactory;
        // The language settings factory is used twice: here inside the combined factory with the
        // analytics settings factory, and again as a direct argument below.
        CombinedProviderFactory combinedProviderFactory = new CombinedProviderFactory(analyticsSettingsFactory, languageSettingsFactory);
        CompositeTrackerFactory compositeTrackerFactory = this.module.compositeTrackerFactory;
        LocaleSettingsFactory localeSettingsFactory = this.parent.localeSettingsFactory;
        Provider<ComparisonStore> comparisonStoreProvider = this.parent.comparisonStoreProvider;
        CountrySettingsFactory countrySettingsFactory = this.parent.countrySettingsFactory;
        Provider<FeatureFlagProvider> featureFlagProvider = this.parent.orderProvider;
        Provider<LocaleEventBus> localeEventBusProvider = this.parent.localeEventBusProvider;
        // Arguments are positional, in this order: tracker, locale settings, comparison store,
        // language, country, feature flags, combined factory, locale event bus.
        injector.factory = new LanguageAndCountryViewModelFactory(compositeTrackerFactory, localeSettingsFactory, comparisonStoreProvider, languageSettingsFactory, countrySettingsFactory, featureFlagProvider, combinedProviderFactory, localeEventBusProvider);
        return injector;
    }

    public LanguageAndCountryInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.parent = appComponent;
        this.module = activityComponent;
    }
}
