package ui.pullrefresh;

import events.Event;

import app.functions3.Function1;

import pj1.Intrinsics;

import zi1.Unit;

/**
 * Either ignores its layout-scope argument or null-checks an Event; both return Unit and cause no
 * side effect.
 */
public final class NoOpConsumer implements Function1 {
    public final int kind;

    public NoOpConsumer(int i) {
        this.kind = i;
    }

    @Override // app.functions3.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                h3.i0_2 layoutScope = (h3.i0_2) obj;
                break;
            default:
                // Throws if the event is null; otherwise the event is ignored.
                Intrinsics.h((Event) obj, "it");
                break;
        }
        return Unit.a;
    }
}
