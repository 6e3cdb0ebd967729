/*
 * A zero-argument supplier whose behaviour field a selects. Mode 0 returns a new iterator over the
 * target on each call. Mode 1 and the default build a navigator for the notification-preferences
 * or cross-sell fragment. The navigation controller is looked up on each call, not at
 * construction, so each call gives a fresh navigator.
 */
package aj1;

import app.notificationpreferences.NotificationPreferencesNavigator;
import app.overlay.ProductFragmentNavigator;

import eu.telmetix.shop.crosssell.ui.CrossSellFragment;
import eu.telmetix.shop.presentation.gartatec.notificationpreferences.NotificationPreferencesFragment;

import nav.NavControllerLookup;

public final class w_2 implements oj1.a_2 {
    public final int a;
    public final Object b;

    public w_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // oj1.a_2
    public final Object f() {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            case 0:
                return ((Iterable) target).iterator();
            case 1:
                NotificationPreferencesFragment notificationPreferencesFragment = (NotificationPreferencesFragment) target;
                return new NotificationPreferencesNavigator(notificationPreferencesFragment, NavControllerLookup.findNavController(notificationPreferencesFragment));
            default:
                CrossSellFragment crossSellFragment = (CrossSellFragment) target;
                return new ProductFragmentNavigator(crossSellFragment, NavControllerLookup.findNavController(crossSellFragment));
        }
    }
}
