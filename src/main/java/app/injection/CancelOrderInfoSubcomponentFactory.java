/*
 * Creates the injector for a CancelOrderInfoFragment. The fragment is only checked for type and
 * null, and it is not passed on, so the injector gets just the two components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoFragment;

public final class CancelOrderInfoSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ActivityComponent module;

    public CancelOrderInfoSubcomponentFactory(AppComponent component, ActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((CancelOrderInfoFragment) o).getClass();
        return new CancelOrderInfoInjector(this.component, this.module);
    }
}
