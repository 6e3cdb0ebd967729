/*
 * Callback that ignores its argument and returns Unit. Kind 0 only casts the argument to h3.i0_2;
 * any other kind only requires a non-null Event.
 */
package ui.pullrefresh;

import events.Event;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NoOpConsumer implements Function1 {
    public final int kind;

    public NoOpConsumer(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null argument of another type throws ClassCastException here; null passes
                // through.
                h3.i0_2 layoutScope = (h3.i0_2) obj;
                break;
            default:
                // A null Event throws here, because of Kotlin's parameter null check.
                Intrinsics.checkNotNullParameter((Event) obj, "it");
                break;
        }
        return Unit.INSTANCE;
    }
}
