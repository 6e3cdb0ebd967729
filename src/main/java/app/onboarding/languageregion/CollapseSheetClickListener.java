/*
 * Click listener that hides the fragment's bottom sheet by setting its BottomSheetBehavior to
 * state 5, which is STATE_HIDDEN in the material library. The behavior is read from the fragment
 * at click time, so it must be assigned before the first click.
 */
package app.onboarding.languageregion;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingFragment;

public final class CollapseSheetClickListener implements View.OnClickListener {
    public final LanguageAndRegionOnboardingFragment fragment;

    public CollapseSheetClickListener(LanguageAndRegionOnboardingFragment languageAndRegionOnboardingFragment) {
        this.fragment = languageAndRegionOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The field is read on each click rather than captured, so a behavior the fragment
        // replaces later is the one that gets hidden.
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.fragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(5);
        } else {
            // This is reached only when bottomSheetBehavior was never assigned. The helper always
            // throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
    }
}
