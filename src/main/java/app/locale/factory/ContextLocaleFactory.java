/*
 * Picks a date formatter for the locale that the LocaleManager reports as current. get pulls a
 * LocaleManager and a Context from its providers on each call and passes them, with the stored
 * scope, to the static create, which maps the locale to one of four formatter classes. Nothing is
 * cached, so each get builds a new formatter for whichever locale is current at that moment.
 */
package app.locale.factory;

import android.content.Context;

import app.dateformat.GermanDateFormatter;
import app.datefmt.DutchDateFormatter;
import app.datetime.AbstractDateFormatter;
import app.injection.SharedPrefsProvider;
import app.locale.format.FrenchBelgiumDateFormatter;
import app.locale.english.EnglishDateFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleManager;
import locale.LocaleManagerProvider;
import locale.SupportedLocale;
import provider.InstanceProvider;
import provider.Provider;
import tracking.TrackingEvents;

/**
 * A factory class used to get util by locale with context object.
 */
public final class ContextLocaleFactory implements InstanceProvider {

	/**
	 * Passed through to create as it is; create does not check it for null.
	 */
	public final TrackingEvents scope;
	public final Provider<LocaleManager> localeProvider;
	public final Provider<Context> context;

	public ContextLocaleFactory(
		TrackingEvents scope,
		LocaleManagerProvider provider,
		SharedPrefsProvider contextProvider
	) {
		this.scope = scope;
		this.localeProvider = provider;
		this.context = contextProvider;
	}

	@Override
	public final Object get() {
		LocaleManager manager = localeProvider.get();
		Context appContext = context.get();
		return create(scope, manager, appContext);
	}

	public static AbstractDateFormatter create(final TrackingEvents scope, final LocaleManager localeProvider, final Context context) {
		Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
		Intrinsics.checkNotNullParameter(context, "context");
		// Both parameters are checked first, so a null manager or context fails before the locale
		// store is queried.
		SupportedLocale locale = localeProvider.getLocaleStore().currentLocale();
		Intrinsics.checkNotNullParameter(locale, "locale");
		// A null locale is rejected by the check above, before the switch, which would otherwise
		// throw on a null enum.
		switch (locale) {
			// All three English variants share one formatter, whatever the country.
			case EN_NL:
			case EN_BE:
			case EN_DE:
				return new EnglishDateFormatter(context);
			case NL_NL:
			case NL_BE:
				return new DutchDateFormatter(context);
			case FR_BE:
				return new FrenchBelgiumDateFormatter(context);
			case DE_DE:
				return new GermanDateFormatter(context);
			// Any SupportedLocale constant not listed above lands here and throws
			// NoWhenBranchMatchedException instead of returning null.
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

}
