/*
 * Composable lambda that redraws a SecondChanceConditionsContent by passing the Composer and
 * adjusted flags to its show method. The Integer second argument is cast but not otherwise used.
 */
package app.home.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class ComposeInvoker implements Function2 {
    public final SecondChanceConditionsContent container;
    public final int flags;


    public ComposeInvoker(SecondChanceConditionsContent secondChanceConditionsContent, int i) {
        this.container = secondChanceConditionsContent;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ((Integer) obj).intValue();
        // Bit 1 is forced on before the update, so flags 4 becomes 5 and flags 5 stays 5.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        this.container.show((Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
