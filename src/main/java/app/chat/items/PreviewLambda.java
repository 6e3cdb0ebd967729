/*
 * Compose content callback that ignores the incoming change flags and always draws
 * HistoryDividerItem's weight spacer, then returns Unit.
 */
package app.chat.items;

import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PreviewLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        HistoryDividerItem.WeightSpacer(composer, ComposeUtils.changedMask(7));
        return Unit.INSTANCE;
    }
}
