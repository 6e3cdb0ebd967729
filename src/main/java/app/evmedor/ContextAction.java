/*
 * Holds two unrelated one-argument bodies chosen by kind. Kind 0 null-checks a ConsentOption and
 * returns Unit; any other kind unwraps a Context by one level.
 */
package app.evmedor;

import android.content.Context;
import android.content.ContextWrapper;

import consentoptions.ConsentOption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ContextAction implements Function1 {
    // Picks which of the merged lambda bodies runs.
    public final int kind;

    public ContextAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ConsentOption) obj, "it");
                return Unit.INSTANCE;
            default:
                // For any non-zero kind, an argument that is not a Context throws
                // ClassCastException, and a null one fails the check below.
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Only one wrapper layer is removed. A Context that is not a ContextWrapper yields
                // null rather than itself.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
        }
    }
}
