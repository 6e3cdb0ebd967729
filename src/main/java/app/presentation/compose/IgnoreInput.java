/*
 * A no-op Function1 that null-checks its HeaderBlockView argument and returns Unit without
 * touching the view.
 */
package app.presentation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreInput implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((HeaderBlockView) obj, "it");
        return Unit.INSTANCE;
    }
}
