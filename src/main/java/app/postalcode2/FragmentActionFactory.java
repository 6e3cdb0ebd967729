/*
 * Supplies two zero-argument actions bound to a fragment, chosen by $id. One sends a back-click
 * action to a postal code bottom sheet's view model. The other builds a visit reason screen from a
 * fragment's header and dialog builder.
 */
package app.postalcode2;

import androidx.fragment.app.Fragment;

import app.checks.Preconditions;

import app.compose.screens.VisitReasonScreen;

import app.dialog2.AlertDialogHelper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.nav.ScreenHost;

import kotlin.reflect.KProperty;

import eu.telmetix.shop.instore.quincy.ui.visitreason.screen.VisitReasonFragment;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckAction;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;

public final class FragmentActionFactory implements Function0 {
    public final int $id;
    public final Fragment fragment;

    public FragmentActionFactory(Fragment fragment, int $id) {
        this.$id = $id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // $id 0 needs a PostalCodeCheckBottomSheet and returns Unit. Any other id needs a
        // VisitReasonFragment and returns a VisitReasonScreen. A fragment of the other type fails
        // the cast.
        switch (this.$id) {
            case 0:
                PostalCodeCheckBottomSheet sheet = (PostalCodeCheckBottomSheet) this.fragment;
                KProperty<Object>[] delegatedProperties = PostalCodeCheckBottomSheet.delegatedProperties;
                sheet.getViewModel().onAction(PostalCodeCheckAction.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                VisitReasonFragment visitReasonFragment = (VisitReasonFragment) this.fragment;
                // Reading headerLazy triggers whatever lazy initialisation backs it before the
                // screen is built.
                ScreenHost screenHost = (ScreenHost) visitReasonFragment.headerLazy.getValue();
                AlertDialogHelper alertDialogHelper = visitReasonFragment.dialogBuilder;
                // Without a dialogBuilder, no screen is returned. The missing property is
                // reported, and the path ends in a throw.
                if (alertDialogHelper != null) {
                    return new VisitReasonScreen(screenHost, alertDialogHelper);
                }
                Preconditions.throwUninitializedProperty("dialogBuilder");
                throw null;
        }
    }
}
