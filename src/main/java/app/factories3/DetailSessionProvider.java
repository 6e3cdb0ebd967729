package app.factories3;

import app.locale.factory.ContextLocaleFactory;
import app.datetime.DateFormatter;
import app.providers.SessionStoreProvider;
import app.session.SessionStore;

/**
 * Builds a new DetailSession per get call from the current session store and date formatter.
 */
public final class DetailSessionProvider implements qs.b_2 {
	public final SessionStoreProvider factory;
	public final qs.d_2<DateFormatter> sessionProvider;

	public DetailSessionProvider(SessionStoreProvider factory, ContextLocaleFactory sessionProvider) {
		this.factory = factory;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public final Object get() {
		// The session store provider is unparameterised, hence the cast.
		SessionStore session = (SessionStore) factory.get();
		DateFormatter dateFormatter = sessionProvider.get();
		return new DetailSession(session, dateFormatter);
	}
}
