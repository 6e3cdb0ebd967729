/*
 * Groups the two providers that VisitPresenterFactory draws from when it builds a
 * VisitScreenViewModel.
 */
package app.visit.presentation;

import app.customer.session.CustomerNameProvider;
import app.store.StoreListener;
import provider.Provider;
import app.di.factories.TrackerFactory;

public final class VisitComponents {

	public final Provider<StoreListener> presenterProvider;
	public final CustomerNameProvider viewModelProvider;

	public VisitComponents(final TrackerFactory trackerFactory, final CustomerNameProvider customerNameProvider) {
		// The TrackerFactory is held as a Provider<StoreListener>, and each get on it supplies the
		// listener handed to the view model.
		this.presenterProvider = trackerFactory;
		this.viewModelProvider = customerNameProvider;
	}

}
