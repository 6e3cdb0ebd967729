/*
 * Looks up the NavController for the captured fragment each time it is invoked and wraps it in a
 * new VisitReasonNavigator2.
 */
package app.quincy;

import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment;

import kotlin.jvm.functions.Function0;

import nav.NavControllerLookup;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class VisitReasonNavigator implements Function0 {
    public final VisitReasonFragment fragment;

    public VisitReasonNavigator(VisitReasonFragment visitReasonFragment) {
        this.fragment = visitReasonFragment;
    }

    @Override
    public final Object invoke() {
        NavController findNavController = NavControllerLookup.findNavController(this.fragment);
        // A null controller fails this check, reported under the name navController, before any
        // navigator is built.
        Intrinsics.checkNotNullParameter(findNavController, "navController");
        return new VisitReasonNavigator2(findNavController);
    }
}
