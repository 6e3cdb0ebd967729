/*
 * Recomposition entry that calls FooterBlock again with the captured opening-hours entry and date
 * formatter. It ignores its second argument and always passes flags derived from 1. The trailing
 * int constructor parameter is discarded.
 */
package app.events.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.datetime.DateFormatter;
import app.openinghours.OpeningHoursEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterBlockLambda implements Function2 {
    public final OpeningHoursEntry stateHolder;
    public final DateFormatter data;

    /**
     * The int parameter is not kept, so it plays no part in invoke.
     */
    public FooterBlockLambda(OpeningHoursEntry openingHoursEntry, DateFormatter dateFormatter, int i) {
        this.stateHolder = openingHoursEntry;
        this.data = dateFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EventScheduleComposables.FooterBlock(this.stateHolder, this.data, composer, flags);
        return Unit.INSTANCE;
    }
}
