/*
 * Function with no effect that returns Unit; DropdownMenuContent uses it as the popup's dismiss
 * action.
 */
package app.dropdown;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
