/*
 * Builds a VisitScreenViewModel for each VisitDetails from the providers held in VisitComponents.
 */
package app.visit.presentation;

import app.customer.session.CustomerName;
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails;

public final class VisitPresenterFactory implements VisitScreenViewModel.Factory {

	public final VisitComponents components;

	public VisitPresenterFactory(VisitComponents components) {
		this.components = components;
	}

	@Override
	public final VisitScreenViewModel create(VisitDetails visitDetails) {
		final VisitComponents components = this.components;
		// Each call asks both providers again and creates a new VisitScreenHolder; the name value
		// is cast to CustomerName, so any other type throws ClassCastException.
		return new VisitScreenViewModel(visitDetails, components.presenterProvider.get(), (CustomerName) components.viewModelProvider.get(), new VisitScreenHolder());
	}
}
