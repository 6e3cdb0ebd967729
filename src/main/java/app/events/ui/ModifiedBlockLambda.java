/*
 * Recomposition entry that calls EventsBlock again with the captured event block, date formatter,
 * click handler and modifier. The composer is read from the first argument and the second is
 * ignored. The changed flags are always derived from 1, and the trailing int constructor parameter
 * is discarded.
 */
package app.events.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.article.block.ArticleBlock;
import app.datetime.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiedBlockLambda implements Function2 {
    public final DateFormatter data;
    public final Function1 onClick;
    public final ArticleBlock.StoreEventBlock section;
    public final Modifier modifier;

    /**
     * The int parameter is not stored.
     */
    public ModifiedBlockLambda(ArticleBlock.StoreEventBlock storeEventBlock, DateFormatter dateFormatter, Function1 function1, Modifier modifier, int i) {
        this.section = storeEventBlock;
        this.data = dateFormatter;
        this.onClick = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EventScheduleComposables.EventsBlock(this.section, this.data, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
