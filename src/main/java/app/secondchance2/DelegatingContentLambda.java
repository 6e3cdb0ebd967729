/*
 * Compose callback that renders one indexed piece of a SecondChanceComposable by calling its
 * content method with the stored index and the current composer.
 */
package app.secondchance2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeFlags;
import androidx.compose.runtime.Composer;

public final class DelegatingContentLambda implements Function2 {
    public final SecondChanceComposable host;
    public final int index;

    /**
     * Only the host and the index are kept; the third int argument is dropped.
     */
    public DelegatingContentLambda(SecondChanceComposable secondChanceComposable, int i, int i2) {
        this.host = secondChanceComposable;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from the constant 1, not from the integer Compose supplied.
        int flags = RecomposeFlags.updateChangedFlags(1);
        this.host.content(this.index, flags, composer);
        return Unit.INSTANCE;
    }
}
