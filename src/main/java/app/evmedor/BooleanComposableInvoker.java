/*
 * Calls EvmeDorSettings.EvmeDorOption again with the option, the enabled and visible flags, the
 * content lambda and the click callback captured at construction, whenever it is invoked with a
 * Composer and an int. The captured flags are passed on with their lowest bit set, through
 * ComposeUtils.updateChangedFlags.
 */
package app.evmedor;

import consentoptions.ConsentOption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

/**
 * Recomposition entry for EvmeDorOption with the captured arguments.
 */
public final class BooleanComposableInvoker implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final Function2 content;
    public final ConsentOption item;
    public final Function1 onClick;
    public final boolean visible;

    /**
     * The argument order differs from the field order: the option comes first, then enabled and
     * visible, then content and the click callback.
     */
    public BooleanComposableInvoker(ConsentOption consentOption, boolean z, boolean z2, Function2 function2, Function1 function1, int i) {
        this.item = consentOption;
        this.enabled = z;
        this.visible = z2;
        this.content = function2;
        this.onClick = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int passed to invoke is only unboxed, not used; the stored flags with bit 1 ORed in
        // (6 becomes 7, 7 stays 7) go through updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        EvmeDorSettings.EvmeDorOption(this.item, this.enabled, this.visible, this.content, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
