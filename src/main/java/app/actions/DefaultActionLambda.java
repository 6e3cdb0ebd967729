/*
 * Composable callback that draws the loading view, ignoring its flags argument and always passing
 * fixed changed flags of 7.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class DefaultActionLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        EvmeTraScreenKt.showLoading((Composer) obj, ComposeUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
