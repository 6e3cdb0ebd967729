/*
 * Re-invokes ButtonsKt.ActionButton with the config, click handler and modifier captured at
 * construction, taking its change bits from the stored flags rather than from the int it is
 * handed.
 */
package app.textlink;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.buttonstate.IconButtonViewState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class ContentBlock implements Function2 {
    public final IconButtonViewState config;
    public final Function0 onClick;
    public final int flags;
    public final e_2 modifier;

    public ContentBlock(IconButtonViewState config, Function0 onClick, e_2 modifier, int flags) {
        this.config = config;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before the flags go through ComposeUtils.updateChangedFlags, so flags
        // = 0 goes in as 1.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        ButtonsKt.ActionButton(this.config, this.onClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
