/*
 * A Compose Function2 that, when invoked with a composer, calls SessionBuilder.buildSession with
 * the captured session holder, entry, owner, storage and callback, plus changed flags derived from
 * the captured flags.
 */
package app.callbacks3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ScreenInvoker implements Function2 {
    public final SessionHolder owner1;
    public final SessionHolder.SessionEntry entry;
    public final Object owner;
    public final Object storage;
    public final SessionCallback callback;
    public final int flags;

    public ScreenInvoker(SessionHolder owner1, SessionHolder.SessionEntry entry, Object obj, Object obj2, SessionCallback sessionCallback, int i) {
        this.owner1 = owner1;
        this.entry = entry;
        this.owner = obj;
        this.storage = obj2;
        this.callback = sessionCallback;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags; for example, stored flags 6
        // become 7. The incoming Integer is unboxed but its value is not used.
        int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        SessionBuilder.buildSession(this.owner1, this.entry, this.owner, this.storage, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
