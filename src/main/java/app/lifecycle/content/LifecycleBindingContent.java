/*
 * Wraps a LifecycleEffect call as a Function2 so it can be re-run with the same captured
 * arguments; each invoke reads only the composer from its first argument and passes the stored
 * flags with bit 0 set through updateChangedFlags.
 */
package app.lifecycle.content;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.functions2.j_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LifecycleBindingContent implements Function2 {
    /**
     * The boxed Boolean is handed on as is, null included.
     */
    public final Boolean enabled;
    public final Object state;
    public final LifecycleOwner owner;
    public final Function1 content;
    public final int flags;

    public LifecycleBindingContent(Boolean enabled, Object state, LifecycleOwner owner, Function1 content, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.owner = owner;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        j_2 composer = (j_2) arg1;
        LifecycleBindingKt.LifecycleEffect(enabled, state, owner, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
