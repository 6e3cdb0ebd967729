/*
 * Repeats ComposeScreens.TextButton with the stored menu text and click action whenever it is
 * invoked with a Composer, forwarding adjusted changed flags.
 */
package app.bootstrap;

import kotlin.Unit;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;

public final class MenuActionContent implements Function2 {
    public final TextViewState $menu;
    public final Function0 $onClick;
    public final int $changed;

    public MenuActionContent(TextViewState textViewState, Function0 function0, int i) {
        this.$menu = textViewState;
        this.$onClick = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 is forced on before adjustment, so a stored value of 2 enters
        // ComposeUtils.updateChangedFlags as 3.
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.$changed | 1);
        ComposeScreens.TextButton(this.$menu, this.$onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
