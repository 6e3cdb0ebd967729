/*
 * Recompose callback that draws the event date range again from the captured start date, end date
 * and formatter. Each v call takes the composer from its first argument and passes it to
 * showEventDetails' date helper along with the captured values.
 */
package app.event.details;

import app.datetime.DateFormatter;
import java.time.LocalDate;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventDateSection implements p_2 {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final DateFormatter dateFormatter;
    public final int changed;
    public StoreEventDateSection(LocalDate startDate, LocalDate endDate, DateFormatter dateFormatter, int changed) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.dateFormatter = dateFormatter;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, which is Compose's
        // force-recompose bit; for example, captured 6 becomes 7.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventDetailsKt.showEventDateRange(startDate, endDate, dateFormatter, $composer, changed1);
        return Unit.INSTANCE;
    }
}
