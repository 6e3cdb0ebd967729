/*
 * Adapts a SearchResultsEventHandler to two RxJava interfaces. As a consumer it forwards each item
 * and drops the result; as a function it maps a non-null item to the card intent the handler
 * returns.
 */
package search.base;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class VisualEntranceCardClickListener
implements Consumer,
Function {
    /**
     * Both paths cast this to SearchResultsEventHandler, so any other Function1 fails with a
     * ClassCastException.
     */
    public final Function1 handler;

    public VisualEntranceCardClickListener(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final void accept(Object object) {
        SearchResultsEventHandler searchResultsEventHandler = (SearchResultsEventHandler)this.handler;
        KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
        searchResultsEventHandler.invoke(object);
    }

    @Override
    public final Object apply(Object object) {
        SearchResultsEventHandler searchResultsEventHandler = (SearchResultsEventHandler)this.handler;
        int n = VisualEntranceCard.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(object, "p0");
        return (VisualEntranceCard.CardIntent)searchResultsEventHandler.invoke(object);
    }
}
