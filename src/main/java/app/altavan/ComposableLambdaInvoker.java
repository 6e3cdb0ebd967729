/*
 * Keeps the arguments of one altavanSheet call so Compose can run the sheet again through
 * Function2, always passing the stored state and navigator back unchanged.
 */
package app.altavan;

import app.dialer.AltavanScreenState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;
import kotlin.Unit;

/**
 * Re-invokes altavanSheet with the captured state, navigator and flags when the composer calls
 * back.
 */
public final class ComposableLambdaInvoker implements Function2 {
    public final AltavanScreenState altavanScreenState;
    public final Function1 navigator;
    /**
     * Flags from the original call; they stay fixed across every re-run.
     */
    public final int flags;

    public ComposableLambdaInvoker(AltavanScreenState altavanScreenState, Function1 function1, int flags) {
        this.altavanScreenState = altavanScreenState;
        this.navigator = function1;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int flags = this.flags;
        // Bit 0 is set on the stored flags before ComposeUtils.adjustFlags, for example stored 6
        // becomes 7, and the adjusted value is what altavanSheet receives.
        AltavanBottomSheetKt.altavanSheet(this.altavanScreenState, this.navigator, composer, ComposeUtils.adjustFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
