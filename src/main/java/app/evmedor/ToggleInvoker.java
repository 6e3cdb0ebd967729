/*
 * Turns a two-argument option callback into a no-argument action that reports the captured option
 * together with the opposite of its captured enabled flag.
 */
package app.evmedor;

import consentoptions.ConsentOption;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleInvoker implements Function0 {
    public final ConsentOption item;
    public final Function2 content;
    public final boolean enabled;

    public ToggleInvoker(Function2 function2, ConsentOption consentOption, boolean z) {
        this.content = function2;
        this.item = consentOption;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is inverted from the value captured at construction, so enabled true sends
        // false. Running the same instance twice sends the same value both times.
        this.content.invoke(this.item, Boolean.valueOf(!this.enabled));
        return Unit.INSTANCE;
    }
}
