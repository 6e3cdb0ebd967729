/*
 * Two int-coded callbacks. Code 0 is a reducer that starts a new search by putting a loading
 * content state and the captured query into the view state. Any other code sends a postal code
 * string to the bottom sheet's view model.
 */
package search.base;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.common.presentation.SearchQueryViewState;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckAction;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class SearchQueryStateUpdater
implements Function1 {
    public final Object target;
    public final int kind;

    public SearchQueryStateUpdater(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                SearchQueryViewState searchQueryViewState = (SearchQueryViewState)this.target;
                BaseSearchViewState baseSearchViewState = (BaseSearchViewState)object;
                // The query view state is fixed at construction, so each reducer instance applies
                // one query.
                return BaseSearchViewState.copy((BaseSearchViewState)baseSearchViewState, (boolean)false, (BaseSearchViewState.ContentViewState)new BaseSearchViewState.ContentViewState.Loading(0), (boolean)false, (SearchQueryViewState)searchQueryViewState, null, (int)75);
            }
        }
        // This is the same submit logic as PostalCodeCheckCallback's default branch.
        PostalCodeCheckBottomSheet postalCodeCheckBottomSheet = (PostalCodeCheckBottomSheet)this.target;
        String string = (String)object;
        KProperty[] kPropertyArray = PostalCodeCheckBottomSheet.BINDING_PROPERTIES;
        postalCodeCheckBottomSheet.getViewModel().handleIntent(new PostalCodeCheckAction.CheckPostalCodeClicked(string));
        return Unit.INSTANCE;
    }
}
