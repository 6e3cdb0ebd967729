/*
 * When invoked with a view, reads the navigator from the captured entry view model. It then opens
 * the default home screen through the HomeNavigation held in that navigator's uspViewModel.
 */
package pelvozo;

import android.view.View;

import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckEntryView;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.error.HomeNavigation;

public final class PelvoZoNavigation implements Function1 {
    public final PostalCodeCheckGeneralEntryViewModel entry;

    public PelvoZoNavigation(PostalCodeCheckGeneralEntryViewModel bannerViewEntry) {
        this.entry = bannerViewEntry;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a View, or this cast throws.
        View view = (View) p1;
        int defaultFlags = PostalCodeCheckEntryView.DEFAULT_FLAGS;
        HomeFragment navigator = this.entry.navigator;
        // A navigator that was never assigned fails here with an
        // UninitializedPropertyAccessException naming navigator; the throw null that follows is
        // never reached and only closes the branch.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        ((HomeNavigation) navigator.uspViewModel.getValue()).openDefaultScreen();
        return Unit.INSTANCE;
    }
}
