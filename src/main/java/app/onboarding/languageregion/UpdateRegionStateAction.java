/*
 * State reducer that takes the previous onboarding view state and returns it with its content
 * replaced by a region list built from the view model's regionLanguages. The view model is read
 * each time the function runs, not when it is created, so a later value of regionLanguages is
 * picked up.
 */
package app.onboarding.languageregion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionViewModel;

public final class UpdateRegionStateAction implements Function1 {
    public final LanguageAndRegionViewModel viewModel;

    public UpdateRegionStateAction(LanguageAndRegionViewModel languageAndRegionViewModel) {
        this.viewModel = languageAndRegionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LanguageAndRegionOnboardingViewState languageAndRegionOnboardingViewState = (LanguageAndRegionOnboardingViewState) obj;
        // A null old state throws right away, naming oldState, instead of failing later inside
        // withContent.
        Intrinsics.checkNotNullParameter(languageAndRegionOnboardingViewState, "oldState");
        return LanguageAndRegionOnboardingViewState.withContent(languageAndRegionOnboardingViewState, new LanguageAndRegionOnboardingViewState.ViewContent.RegionListContent(this.viewModel.regionLanguages));
    }
}
