/*
 * Function2 that holds a DialogContent and an action callback and, each time it is invoked with a
 * Composer and an Integer, calls BannerCardSection with those stored values.
 */
package app.instore2;

import app.content.DialogContent;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class BottomBarLambda implements kotlin.jvm.functions.Function2 {
    public final DialogContent $bottomState;
    public final Function1 $onAction;

    public BottomBarLambda(DialogContent dialogContent, Function1 onAction, int changed) {
        this.$bottomState = dialogContent;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        BannerCardKt.BannerCardSection(this.$bottomState, this.$onAction, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
