/*
 * Content lambda that renders one OpeningHoursItemCard per entry in the event block's view-state
 * items, in list order. For each entry it remembers a zero-argument click callback that passes
 * that entry to onClick. The composer is the second argument; the first and third are ignored. An
 * empty items list draws nothing.
 */
package app.events.ui;

import androidx.compose.runtime.Composer;

import app.article.block.ArticleBlock;
import app.datetime.DateFormatter;
import app.openinghours.OpeningHoursEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OrientationAwareLayoutLambda implements Function3 {
    public final ArticleBlock.StoreEventBlock section;
    public final DateFormatter data;
    public final Function1 onClick;

    public OrientationAwareLayoutLambda(ArticleBlock.StoreEventBlock storeEventBlock, DateFormatter dateFormatter, Function1 function1) {
        this.section = storeEventBlock;
        this.data = dateFormatter;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The remember calls are positional, one per entry, so the slot layout follows the list's
        // length and order.
        for (OpeningHoursEntry next : this.section.storeEventsBlockViewState.items) {
            Function1 function1 = this.onClick;
            // The bitwise OR makes both checks run on every pass, so each records its value in the
            // composer even when the first already reports a change.
            boolean changed = composer.changedInstance(function1) | composer.changed(next);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Kind 0 of SecondChanceActionLambda calls onClick with this entry when invoked.
                remembered = new SecondChanceActionLambda(function1, next, 0);
                composer.updateRememberedValue(remembered);
            }
            EventScheduleComposables.OpeningHoursItemCard(next, this.data, (Function0) remembered, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
