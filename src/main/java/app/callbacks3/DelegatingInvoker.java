/*
 * A Compose Function2 that forwards each call to a captured ComposerHandler, passing the composer
 * and changed flags computed from the fixed value 1.
 */
package app.callbacks3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class DelegatingInvoker implements Function2 {
    public final ComposerHandler handler;

    /**
     * The second constructor argument is accepted but not stored; only the handler is kept.
     */
    public DelegatingInvoker(ComposerHandler composerHandler, int arity) {
        this.handler = composerHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only dereferenced; the flags come from the constant 1, so they
        // do not vary with the caller's value.
        int changedFlags = ComposeUtils.updateChangedFlags(1);
        this.handler.handle(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
