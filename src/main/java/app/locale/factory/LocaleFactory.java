/*
 * Chooses the number formatter for the current locale: get reads a LocaleManager from its provider
 * on every call, and create maps the current SupportedLocale to a new formatter without caching.
 */
package app.locale.factory;

import formatting.DutchNumberFormatter;
import app.locale3.LocaleFormatter;
import app.numberformat.FrenchNumberFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleManager;
import locale.LocaleManagerProvider;
import locale.SupportedLocale;
import provider.InstanceProvider;
import provider.Provider;
import tracking.TrackingEvents;

public final class LocaleFactory implements InstanceProvider {

	public final TrackingEvents scope;
	/**
	 * Declared as Provider<LocaleManager> while the constructor takes a LocaleManagerProvider, so
	 * that argument must be such a provider.
	 */
	public final Provider<LocaleManager> localeProvider;

	public LocaleFactory(
		TrackingEvents scope,
	    LocaleManagerProvider localeProvider
	) {
		this.scope = scope;
		this.localeProvider = localeProvider;
	}

	@Override
	public final Object get() {
		LocaleManager manager = localeProvider.get();
		return create(scope, manager);
	}

	public static LocaleFormatter create(final TrackingEvents scope, final LocaleManager localeProvider) {
		Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
		SupportedLocale locale = localeProvider.getLocaleStore().currentLocale();
		Intrinsics.checkNotNullParameter(locale, "locale");
		switch (locale) {
			// Every listed English, Dutch and German locale gets DutchNumberFormatter; for
			// example, DE_DE and EN_DE both do.
			case EN_NL:
			case NL_NL:
			case NL_BE:
			case EN_BE:
			case DE_DE:
			case EN_DE:
				return new DutchNumberFormatter();
			// FR_BE is the only locale mapped to FrenchNumberFormatter.
			case FR_BE:
				return new FrenchNumberFormatter();
			// Constants outside the seven listed cases throw NoWhenBranchMatchedException.
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

}
