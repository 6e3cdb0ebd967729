/*
 * Wraps showCheckInButton so it can be called later with only a composer, passing the stored text,
 * cancelable flag and click handler.
 */
package quincy.checkin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class SheetContentLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final boolean cancelable;

    /**
     * The last argument is ignored.
     */
    public SheetContentLambda(String text, boolean cancelable, Function0 onClick, int dummy) {
        this.text = text;
        this.cancelable = cancelable;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed argument is read and ignored, and updateChangedFlags always gets 1,
        // whatever was passed.
        int i = ComposeUtils.updateChangedFlags(1);
        quincyCheckInButton.showCheckInButton(this.text, this.cancelable, this.onClick, composer, i);
        return Unit.INSTANCE;
    }
}
