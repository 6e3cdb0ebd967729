/*
 * Composable lambda that draws one history divider through HistoryDividerItem.HistoryDivider and
 * always returns Unit.
 */
package app.chat.items;

import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreSectionLambda implements Function2 {
    public final ConversationItem.HistoryDivider section;

    public StoreSectionLambda(ConversationItem.HistoryDivider historyDivider, int i) {
        this.section = historyDivider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change mask comes from the constant 1 on every call; the caller's flags read above
        // are dropped.
        int changed = ComposeUtils.changedMask(1);
        HistoryDividerItem.HistoryDivider(this.section, composer, changed);
        return Unit.INSTANCE;
    }
}
