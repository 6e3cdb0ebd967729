/*
 * Fills a lazy layout with one item per visible visit reason and wires each item to the captured
 * action callback.
 */
package app.quincy;

import kotlin.jvm.functions.Function1;
import app.quincy2.VisitReason;
import app.telmelor.VisitReasonBlockState;

import java.util.List;

import lazy.layout.LazyContentSlotApi;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ReasonListBuilder implements Function1 {
    public final Function1 onAction;
    public final VisitReasonBlockState state;

    public ReasonListBuilder(VisitReasonBlockState visitReasonBlockState, Function1 function1) {
        this.state = visitReasonBlockState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyContentSlotApi scope = (LazyContentSlotApi) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyOrientationAwareLayout");
        // The list is read from the state on each invocation, so the item count follows
        // visibleSolroVex at that moment, and an empty list produces no items. The same list
        // instance feeds the index callback and the item content, which keeps their indices
        // aligned.
        List<VisitReason> list = this.state.visibleSolroVex;
        LazyContentSlotApi lazyContentSlotApi = scope;
        lazyContentSlotApi.setItemContent(list.size(), null, new ListIndexCallback(list), new ComposableLambdaImpl(2039820996, true, new ActionItemContent(list, this.onAction)));
        return Unit.INSTANCE;
    }
}
