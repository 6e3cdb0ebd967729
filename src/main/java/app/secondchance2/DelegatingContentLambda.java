package app.secondchance2;

import core.Unit;
import app.functions3.Function2;
import recompose.RecomposeFlags;
import app.functions2.Composer;

/**
 * Recomposition wrapper that reruns host.content for the captured index; the third constructor int
 * is not stored.
 */
public final class DelegatingContentLambda implements Function2 {
    public final SecondChanceComposable host;
    public final int index;

    public DelegatingContentLambda(SecondChanceComposable secondChanceComposable, int i, int i2) {
        this.host = secondChanceComposable;
        this.index = i;
    }

    @Override // app.functions3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flag 1 forces the restarted content to recompose instead of skipping.
        int flags = RecomposeFlags.updateChangedFlags(1);
        this.host.content(this.index, flags, composer);
        return Unit.INSTANCE;
    }
}
