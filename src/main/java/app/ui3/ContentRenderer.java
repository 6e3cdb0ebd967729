/*
 * Compose Function2 that, when invoked with a Composer, calls z_2.a again with the captured
 * renderer, modifier, state and two callbacks, then returns Unit. The changed flags it passes on
 * come from the ones captured at construction, not from the incoming argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRenderer implements Function2 {

    public final k3.c_2 renderer;
    public final androidx.compose.ui.e_2 modifier;
    public final k3.v1_2 state;
    public final Function1 onChange;
    public final Function1 onClose;
    /**
     * Changed bits captured when this function was created and reused unchanged on every
     * invocation.
     */
    public final int changedFlags;

    public ContentRenderer(k3.c_2 renderer, androidx.compose.ui.e_2 modifier, k3.v1_2 state, Function1 onChange, Function1 onClose, int changedFlags) {
        this.renderer = renderer;
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the flags before RecomposeScopeImplKt.updateChangedFlags transforms them; the incoming changed
        // argument is only null-checked.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer is the only value taken from the call itself; everything else is captured
        // state.
        z_2.a(this.renderer, this.modifier, this.state, this.onChange, this.onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
