/*
 * Holds three one-argument callbacks picked by an int code. One is a search state reducer that
 * refreshes the product card flag, one forwards text changes on the visit screen, and one sends
 * the entered postal code to the bottom sheet's view model.
 */
package search.base;

import kotlin.jvm.functions.Function1;
import app.visit.presentation.VisitScreenIntent;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckAction;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PostalCodeCheckCallback
implements Function1 {
    public final Object target;
    public final int kind;

    public PostalCodeCheckCallback(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                SearchViewModel searchViewModel = (SearchViewModel)this.target;
                BaseSearchViewState baseSearchViewState = (BaseSearchViewState)object;
                // The flag is read from the mapper at each reduction, so every new state reflects
                // its current value.
                return BaseSearchViewState.copy(baseSearchViewState, searchViewModel.productCardMapper.isEnabled(), null, false, null, null, 126);
            }
            case 1: {
                Function1 function1 = (Function1)this.target;
                String string = (String)object;
                // A null name fails here, before any intent reaches the function.
                Intrinsics.checkNotNullParameter(string, "name");
                function1.invoke(new VisitScreenIntent.OnTextChanged(string));
                return Unit.INSTANCE;
            }
        }
        PostalCodeCheckBottomSheet postalCodeCheckBottomSheet = (PostalCodeCheckBottomSheet)this.target;
        // The code string is passed on without a check, as in SearchQueryStateUpdater's default
        // branch.
        String string = (String)object;
        KProperty[] kPropertyArray = PostalCodeCheckBottomSheet.BINDING_PROPERTIES;
        postalCodeCheckBottomSheet.getViewModel().handleIntent(new PostalCodeCheckAction.CheckPostalCodeClicked(string));
        return Unit.INSTANCE;
    }
}
