/*
 * Builds a PhoneCallIntentHandler when invoked as a Kotlin Function0, wrapping the NavHostActivity
 * taken from the bottom sheet's navigator provider at call time.
 */
package app.altavan;

import eu.telmetix.shop.insurance.altavan.ui.screen.AltavanBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.navigation6.NavHostActivity;
import navigation.NavHostActivityProvider;

public final class AltavanProviderAction implements Function0 {
    public final AltavanBottomSheet altavanSheet;

    public AltavanProviderAction(AltavanBottomSheet altavanBottomSheet) {
        this.altavanSheet = altavanBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The provider is read here rather than in the constructor, so it may be assigned on the
        // sheet after this action is created.
        NavHostActivityProvider navigatorProvider = this.altavanSheet.altavanNavigatorProvider;
        if (navigatorProvider != null) {
            return new PhoneCallIntentHandler((NavHostActivity) navigatorProvider.get());
        }
        // An unset provider raises Kotlin's uninitialized-property error naming
        // altavanNavigatorProvider; the following throw null only satisfies Java's return rules,
        // since that call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("altavanNavigatorProvider");
        throw null;
    }
}
