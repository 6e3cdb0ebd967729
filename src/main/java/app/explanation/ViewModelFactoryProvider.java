/*
 * Supplies the ExplanationSheet's view model factory as a Function0 and reads the field afresh on
 * each invoke.
 */
package app.explanation;

import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.common2.ViewModelFactory;

public final class ViewModelFactoryProvider implements Function0 {

    public final ExplanationSheet sheet;

    public ViewModelFactoryProvider(ExplanationSheet arg0) {
        sheet = arg0;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory<ExplanationViewModel> viewModelFactory = sheet.viewModelFactory;
        // The factory is injected after the sheet exists; invoking earlier throws
        // UninitializedPropertyAccessException rather than returning null.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return viewModelFactory;
    }
}
