/*
 * Zero-argument callback that does one of three things with the stored source, chosen by kind: run
 * it as a Function0 and return Unit, build an AccessibilityNavigator from a bottom sheet's nav
 * controller, or wrap a StoreDetailFragment in a FragmentHolder.
 */
package app.secondchance2;

import kotlin.Unit;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility.StoreInformationAccessibilityBottomSheet;
import eu.telmetix.shop.presentation.gartatec.stores.detail.presentation.ui.StoreDetailFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllerLookup;
import androidx.navigation.NavController;
import kotlin.reflect.KProperty;
import app.storedetail2.FragmentHolder;
import storeinfo.AccessibilityNavigator;

public final class FragmentFactoryLambda implements Function0 {
    public final int kind;
    /**
     * Held as Object because its expected type depends on kind. A source that does not match its
     * kind fails the cast in invoke.
     */
    public final Object source;

    public FragmentFactoryLambda(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            // Kind 0 discards whatever the wrapped function returns and always yields Unit.
            case 0:
                {
                    ((Function0) source).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The controller is looked up again on each invoke rather than stored. The
                    // null check then rejects a null controller with an exception before the
                    // navigator is built.
                    NavController navController = NavControllerLookup.findNavController((StoreInformationAccessibilityBottomSheet) source);
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    return new AccessibilityNavigator(navController);
                }
            default:
                {
                    // Every kind other than 0 and 1 lands here, so the source must then be a
                    // StoreDetailFragment.
                    StoreDetailFragment fragment = (StoreDetailFragment) source;
                    KProperty<Object>[] delegatedProperties = StoreDetailFragment.delegatedProperties;
                    return new FragmentHolder(fragment);
                }
        }
    }
}
