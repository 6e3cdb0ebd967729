/*
 * Returns the account path segment for the current locale, which is read from the locale
 * preferences on every get().
 */
package app.injection;

import locale.LocalePreferences;
import locale.SupportedLocale;
import provider.InstanceProvider;
import provider.Provider;

public final class LocalizedAccountPathProviderStub implements InstanceProvider {

    public final Object module;
    public final Provider<LocalePreferences> localePreferences;

    public LocalizedAccountPathProviderStub(Object module, Provider<LocalePreferences> localePreferences) {
        this.module = module;
        this.localePreferences = localePreferences;
    }

    @Override
    public final Object get() {
        LocalePreferences preferences = this.localePreferences.get();
        // Throws NullPointerException if module is null, although the returned segment does not
        // depend on module.
        module.getClass();
        SupportedLocale locale = preferences.currentLocale();

        // For example, FR_BE gives the French segment and DE_DE the German one. EN_NL, EN_BE and
        // EN_DE share the English segment, and every other locale falls to the default. A null
        // locale makes this switch throw NullPointerException.
        switch (locale) {
            case EN_NL:
            case EN_BE:
            case EN_DE:
                return "my-telmetix-account";
            case FR_BE:
                return "mon-compte-telmetix";
            case DE_DE:
                return "mein-telmetix-konto";
            default:
                return "mijn-telmetix-account";
        }
    }
}
