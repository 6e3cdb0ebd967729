/*
 * Creates a VisitNameViewModel for the given VisitDetails, obtaining a Tracker and a CustomerName
 * from the stored dependencies object each time create is called.
 */
package app.ui.dordelio;

import com.google.android.gms.internal.ads.x10_2;

import app.analytics6.Tracker;
import app.customer.session.CustomerName;
import mapping.CustomerNameProvider;
import provider.Provider;

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails;

public final class VisitDetailsFactory implements VisitNameViewModel.VisitNameViewModelFactory {
    public final x10_2 dependencies;

    public VisitDetailsFactory(x10_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final VisitNameViewModel create(VisitDetails details) {
        x10_2 dependencies = this.dependencies;
        // Both values come from casts of the dependencies object's fields; if those hold other
        // types, create throws ClassCastException.
        return new VisitNameViewModel(details, (Tracker) ((Provider) dependencies.a).get(), (CustomerName) ((CustomerNameProvider) dependencies.b).get());
    }
}
