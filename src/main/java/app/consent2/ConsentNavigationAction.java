/*
 * Zero-argument callback that sends a fixed event to the stored handler and returns Unit. Tag 0
 * sends ConsentEvent.NavigationClicked, and any other tag sends DordeLioIntent.GoBack.
 */
package app.consent2;

import app.consent2.state.ConsentEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dordelio.DordeLioIntent;

import kotlin.Unit;

public final class ConsentNavigationAction implements Function0 {
    public final int tag;
    public final Function1 onEvent;

    public ConsentNavigationAction(int i, Function1 function1) {
        this.tag = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.onEvent.invoke(ConsentEvent.NavigationClicked.INSTANCE);
                return Unit.INSTANCE;
            // Both branches use the same untyped Function1, so the handler must accept the event
            // type that belongs to the chosen tag.
            default:
                onEvent.invoke(DordeLioIntent.GoBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
