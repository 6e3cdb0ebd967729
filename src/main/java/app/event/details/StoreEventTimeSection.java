/*
 * Recompose callback that draws the event time range again from the captured start time, end time
 * and formatter. It uses the composer that arrives as the first argument of v.
 */
package app.event.details;

import app.datetime.DateFormatter;
import java.time.LocalTime;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventTimeSection implements p_2 {
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final DateFormatter dateFormatter;
    public final int changed;
    public StoreEventTimeSection(LocalTime startTime, LocalTime endTime, DateFormatter dateFormatter, int changed) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.dateFormatter = dateFormatter;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags; for example, 2 becomes 3.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventDetailsKt.showEventTimeRange(startTime, endTime, dateFormatter, $composer, changed1);
        return Unit.INSTANCE;
    }
}
