/*
 * Dagger Factory that builds a new DetailSession on each get, from a SessionStore and a
 * DateFormatter fetched from their providers at that moment.
 */
package app.factories3;

import app.locale.factory.ContextLocaleFactory;
import app.datetime.DateFormatter;
import app.providers.SessionStoreProvider;
import app.session.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailSessionProvider implements Factory {
	public final SessionStoreProvider factory;
	public final Provider<DateFormatter> sessionProvider;

	public DetailSessionProvider(SessionStoreProvider factory, ContextLocaleFactory sessionProvider) {
		this.factory = factory;
		// Direct assignment means ContextLocaleFactory must implement Provider<DateFormatter>.
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		SessionStore session = (SessionStore) factory.get();
		DateFormatter dateFormatter = sessionProvider.get();
		return new DetailSession(session, dateFormatter);
	}
}
