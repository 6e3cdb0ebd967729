/*
 * Adapts one of three stored targets to a no-argument Kotlin function, choosing the behaviour by
 * classId: run a stored Function0, dismiss a search fragment, or build an in-store action handler.
 */
package app.ticket;

import app.instore2.InStoreActionHandler;
import app.instore2.InStoreNavigator;

import app.ui.search.BaseSearchFragment;
import search.base.SearchEvent;

import eu.telmetix.shop.instore.presentation.ui.InStoreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackLambda implements Function0 {
    /**
     * Selects the branch in invoke, so f$0 must hold the matching type or the cast there throws
     * ClassCastException.
     */
    public final int classId;
    public final Object f$0;

    public CallbackLambda(int classId, Object obj) {
        this.classId = classId;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((Function0) this.f$0).invoke();
                return Unit.INSTANCE;
            case 1:
                BaseSearchFragment fragment = (BaseSearchFragment) this.f$0;
                fragment.getViewModel().onEvent(SearchEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            default:
                InStoreFragment this$0 = (InStoreFragment) this.f$0;
                // Any id other than 0 or 1 lands here, and unlike the other branches this one
                // returns the new handler instead of Unit.
                return new InStoreActionHandler((InStoreNavigator) this$0.navigatorDelegate.getValue());
        }
    }
}
