/*
 * Checks that the argument is a non-null ConditionExplanationBottomSheet, then returns an injector
 * whose inject() leaves its argument untouched.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.secondchance.explanation.ui.screen.ConditionExplanationBottomSheet;

public final class ConditionExplanationSubcomponentFactory implements AndroidInjector.Factory {

    @Override
    public final AndroidInjector create(Object o) {
        ((ConditionExplanationBottomSheet) o).getClass();
        // The sheet takes nothing from injection.
        return instance -> { };
    }
}
