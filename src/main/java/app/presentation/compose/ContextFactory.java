/*
 * Creates a new HeaderBlockView from the Context it is invoked with, after a non-null check on
 * that Context.
 */
package app.presentation.compose;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new HeaderBlockView(context);
    }
}
