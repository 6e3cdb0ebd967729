/*
 * Captures an AlternativesRenderer together with the store, the click callback and the flags for
 * one render call, so invoke can repeat that call with the Composer it receives. The Integer
 * argument is unboxed but unused.
 */
package app.configurator4;

import alternatives.AlternativesStore;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class DelegatingComposable implements Function2 {
    public final AlternativesRenderer $owner;
    public final AlternativesStore $info;
    public final Function1 $onClick;
    /**
     * Flags from the original call; invoke ORs in 0x1 and passes the result through
     * ComposeUtils.updateChangedFlags rather than using them directly.
     */
    public final int $flags;

    public DelegatingComposable(final AlternativesRenderer $owner, final AlternativesStore $info, final Function1 $onClick, final int $flags) {
        this.$owner = $owner;
        this.$info = $info;
        this.$onClick = $onClick;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object object, final Object o) {
        final Composer composer = (Composer)object;
        ((Integer)o).intValue();
        // Same forwarding pattern as BottomSectionContent. For example, stored flags 0x0 reach
        // render as updateChangedFlags(0x1).
        this.$owner.render($info, $onClick, composer, ComposeUtils.updateChangedFlags($flags | 0x1));
        return Unit.INSTANCE;
    }
}
