/*
 * Builds a new PickUpOrderNavigationHandler on each call of f, from the ScreenHost held in the
 * fragment's headerLazy.
 */
package app.pickuporder2;

import eu.telmetix.shop.instore.quincy.ui.pickuporder.screen.PickUpOrderFragment;
import screen.host.ScreenHost;

public final class PickUpOrderContentFactory implements oj1.a_2 {
    @Override
    public final Object f() {
        // The lazy value is cast to ScreenHost.
        return new PickUpOrderNavigationHandler((ScreenHost) fragment.headerLazy.getValue());
    }

    public PickUpOrderContentFactory(PickUpOrderFragment fragment) { this.fragment=fragment; }

    public final PickUpOrderFragment fragment;
}
