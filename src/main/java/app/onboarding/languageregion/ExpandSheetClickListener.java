/*
 * Click listener that reveals the fragment's bottom sheet and expands it. It makes the sheet view
 * VISIBLE (0), then sets the BottomSheetBehavior to state 3, which is STATE_EXPANDED. It is the
 * counterpart of CollapseSheetClickListener, which hides the sheet through the same behavior
 * field.
 */
package app.onboarding.languageregion;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingFragment;

public final class ExpandSheetClickListener implements View.OnClickListener {
    public final LanguageAndRegionOnboardingFragment fragment;

    public ExpandSheetClickListener(LanguageAndRegionOnboardingFragment languageAndRegionOnboardingFragment) {
        this.fragment = languageAndRegionOnboardingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageAndRegionOnboardingFragment languageAndRegionOnboardingFragment = this.fragment;
        // Visibility is set before the behavior is checked, so the sheet view becomes visible even
        // when the behavior is missing and the click then throws.
        languageAndRegionOnboardingFragment.getBinding().bottomSheet.setVisibility(0);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = languageAndRegionOnboardingFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(3);
        } else {
            // Thrown when bottomSheetBehavior was never assigned; the helper always throws, so the
            // following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
            throw null;
        }
    }
}
