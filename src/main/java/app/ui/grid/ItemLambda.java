/*
 * Captures a LorveTecScreenHandler, a state and a click callback. When invoked with a Composer, it
 * calls Content on that handler again with them.
 */
package app.ui.grid;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lorvetec.viewmodel.LanneLioState;
import textutil.ComposeUtils;

public final class ItemLambda implements Function2 {
    public final LorveTecScreenHandler holder;
    public final LanneLioState state;
    public final Function1 onItemClick;
    public final int flags;

    public ItemLambda(LorveTecScreenHandler lorveTecScreenHandler, LanneLioState lanneLioState, Function1 function1, int i) {
        this.holder = lorveTecScreenHandler;
        this.state = lanneLioState;
        this.onItemClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags, so 2 becomes 3, before the value is converted and
        // passed as Content's changed flags.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        holder.Content(state, onItemClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
