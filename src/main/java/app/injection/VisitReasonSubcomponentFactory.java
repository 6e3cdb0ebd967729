/*
 * Creates a VisitReasonInjector for a VisitReasonFragment from the two stored components. The
 * fragment is only checked for type and null and is not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment;

public final class VisitReasonSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ActivityComponent module;

    public VisitReasonSubcomponentFactory(AppComponent component, ActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((VisitReasonFragment) o).getClass();
        return new VisitReasonInjector(this.component, this.module);
    }
}
