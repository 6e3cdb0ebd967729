/*
 * One-argument handler whose kind picks the behaviour. Kind 0 forwards the input string to the
 * target and returns Unit. Any other kind treats the input as a
 * LanguageAndRegionOnboardingViewState and returns the result of withContent with a
 * RegionListContent built from the target view model's regionLanguages.
 */
package app.stores.search;

import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionViewModel;
import kotlin.Unit;

public final class TextInputHandler implements oj1.l_2 {
    public final int kind;
    public final Object target;

    public TextInputHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object p1) {
        switch (this.kind) {
            // default is written first, but kind 0 still matches its case; every other kind,
            // including negative values, reaches this branch.
            default: {
                // Here target must be a LanguageAndRegionViewModel, and regionLanguages is read at
                // call time rather than at construction.
                return
                    LanguageAndRegionOnboardingViewState
                        .withContent((LanguageAndRegionOnboardingViewState)p1,
                                     new LanguageAndRegionOnboardingViewState.ViewContent.RegionListContent(((LanguageAndRegionViewModel)this.target)
                                     .regionLanguages))
                ;
            }
            case 0: {
                // For kind 0, target must accept the input through j, and p1 must be a String or
                // the cast fails.
                oj1.l_2 onInput = (oj1.l_2)this.target;
                String textInput = (String)p1;
                onInput.j(textInput);
                return Unit.INSTANCE;
            }
        }
    }
}
