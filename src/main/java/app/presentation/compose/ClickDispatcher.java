/*
 * A no-op Function1 whose only work is a non-null check on its argument: lambdaId 0 expects a
 * VideoBlockView, any other id a ViewEvent, and both return Unit.
 */
package app.presentation.compose;

import app.events.ViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements Function1 {
    public final int lambdaId;

    public ClickDispatcher(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                Intrinsics.checkNotNullParameter((VideoBlockView) obj, "it");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ViewEvent) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
