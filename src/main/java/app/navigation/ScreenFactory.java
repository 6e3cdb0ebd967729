/*
 * Defers building one of three navigation-related values until invoke runs. The int tag chooses
 * the branch, and value supplies the object that branch reads: a trade-in delegate from a
 * fragment's navigator, the page count of a content state, or a collection navigator from a
 * sheet's NavController.
 */
package app.navigation;

import eu.telmetix.shop.collections.product.ui.CollectionBottomSheetDialogFragment;
import eu.telmetix.shop.presentation.product.deviceupgrade.instructions.view.TradeInInstructionsBottomSheetFragment;

import a61.TradeInInstructionsNavigator;

import app.deviceupgrade.ui.TradeInInstructionsDelegate;

import energy.insights.PageState;

import nav.NavControllerLookup;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import app.collection.sheet.CollectionNavigator;

import kotlin.jvm.functions.Function0;

public final class ScreenFactory implements Function0 {
    public final int type;
    public final Object value;

    /**
     * i must match the type of obj that its branch expects; a mismatch appears as a
     * ClassCastException only when invoke runs, not here.
     */
    public ScreenFactory(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // Tag 0 and tag 1 have their own branches, and any other tag is treated as the collection
        // sheet case.
        switch (this.type) {
            case 0:
                // The navigator field is read when invoke runs, not at construction, so it only
                // has to be set by that time.
                TradeInInstructionsNavigator tradeInInstructionsNavigator = ((TradeInInstructionsBottomSheetFragment) this.value).tradeInInstructionsNavigator;
                if (tradeInInstructionsNavigator != null) {
                    return new TradeInInstructionsDelegate(tradeInInstructionsNavigator);
                }
                // An unset navigator ends in an uninitialized-property exception, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("tradeInInstructionsNavigator");
                throw null;
            case 1:
                // Returns the page count boxed as an Integer, e.g. 3 for a content state holding
                // three pages.
                return Integer.valueOf(((PageState.Content) this.value).pages.size());
            default:
                NavController findNavController = NavControllerLookup.findNavController((CollectionBottomSheetDialogFragment) this.value);
                Intrinsics.checkNotNullParameter(findNavController, "navController");
                return new CollectionNavigator(findNavController);
        }
    }
}
