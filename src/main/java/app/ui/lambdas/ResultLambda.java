/*
 * A no-argument function that sends a Dismiss event to the captured callback and returns Unit.
 * kind picks which event is sent: 0 sends EvmeDorEvent.Dismiss, 1 sends
 * NotificationPreferencesIntent.Dismiss, and any other value sends DordeLioIntent.Dismiss.
 */
package app.ui.lambdas;

import evmedor.EvmeDorEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.notificationpreferences.NotificationPreferencesIntent;

import app.dordelio.DordeLioIntent;

public final class ResultLambda implements Function0 {
    public final int kind;
    public final Function1 $onEvent;

    public ResultLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        $onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                $onEvent.invoke(EvmeDorEvent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                $onEvent.invoke(NotificationPreferencesIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                $onEvent.invoke(DordeLioIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
