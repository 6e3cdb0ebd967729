/*
 * A Function2 that renders EvmeDorOnBoardingContent with a fixed state and callbacks; it ignores
 * the incoming flag value and derives the changed flags from its own stored flags.
 */
package app.consent3;

import app.consent.ConsentBannerState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class ConsentBannerPreview implements Function2 {
    public final ConsentBannerState state;
    public final Function1 callbacks;
    public final int flags;

    public ConsentBannerPreview(ConsentBannerState state, Function1 callbacks, int flags) {
        this.state = state;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object object, Object intValue) {
        Composer composer = (Composer)object;
        ((Integer)intValue).intValue();
        // Forces the lowest bit on before conversion: stored flags 0 become 1, 6 become 7, and 1
        // stays 1.
        int requestedFlags = this.flags | 1;
        Composer composer2 = composer;
        int changedFlags = ComposeUtils.updateChangedFlags(requestedFlags);
        EvmeDorOnBoardingScreenKt.EvmeDorOnBoardingContent(this.state, this.callbacks, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
