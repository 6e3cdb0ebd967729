/*
 * No-argument callback with three cases by selector. Selector 0 reports whether the scroll value
 * is below its maximum, and selector 1 sends TotalToolTipClicked to the captured event handler.
 * Any other selector runs the captured Function0. Both action cases return Unit.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import energy.insights.presentation.InsightsEvent;

public final class VisibilityLambda implements Function0 {
    public final int selector;
    public final Object captured;

    public VisibilityLambda(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.selector;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                ScrollValueState scrollValueState = (ScrollValueState) obj2;
                // Strictly less than: value 10 with max 10 gives FALSE, while value 9 gives TRUE.
                if (scrollValueState.valueState.getIntValue() < scrollValueState.maxValueState.getIntValue()) {
                    obj = Boolean.TRUE;
                    return obj;
                }
                obj = Boolean.FALSE;
                return obj;
            case 1:
                ((Function1) obj2).invoke(InsightsEvent.TotalToolTipClicked.INSTANCE);
                obj = Unit.INSTANCE;
                return obj;
            default:
                ((Function0) obj2).invoke();
                obj = Unit.INSTANCE;
                return obj;
        }
    }
}
