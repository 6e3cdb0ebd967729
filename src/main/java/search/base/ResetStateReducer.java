/*
 * Int-coded reducer: code 0 resets the search state's content to idle, while any other code takes
 * a spannable formatter companion and only returns Unit.
 */
package search.base;

import app.attributes.SpannableFormatter;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetStateReducer
implements Function1 {
    public final int kind;

    public ResetStateReducer(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                BaseSearchViewState baseSearchViewState = (BaseSearchViewState)object;
                return BaseSearchViewState.copy((BaseSearchViewState)baseSearchViewState, (boolean)false, (BaseSearchViewState.ContentViewState)BaseSearchViewState.ContentViewState.Idle.INSTANCE, (boolean)false, null, null, (int)123);
            }
        }
        // The cast still runs, so an argument of another type throws a ClassCastException.
        SpannableFormatter.Companion companion = (SpannableFormatter.Companion)object;
        return Unit.INSTANCE;
    }
}
