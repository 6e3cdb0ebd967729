/*
 * Recompose callback that replays the full event schedule from the captured dates, times,
 * registration flag, price, extra information and both formatters. v takes the composer from its
 * first argument and forwards every captured value to showEventDetails in a single call.
 */
package app.event.details;

import app.datetime.DateFormatter;
import currency.CurrencyFormatter;
import java.time.LocalDate;
import java.time.LocalTime;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventScheduleSection implements p_2 {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final Float price;
    public final DateFormatter dateFormatter;
    public final CurrencyFormatter currencyFormatter;
    public final String extraInformation;
    public final Boolean isRegistrationMandatory;
    public final int changed;
    /**
     * The argument order is dates, times, registration flag, price, extra information, then the
     * formatters, which differs from the field order. The two LocalDate and two LocalTime pairs
     * can be swapped with no type error, so callers must keep start before end.
     */
    public StoreEventScheduleSection(LocalDate startDate, LocalDate endDate, LocalTime startTime, LocalTime endTime, Boolean isRegistrationMandatory, Float price, String extraInformation, DateFormatter dateFormatter, CurrencyFormatter currencyFormatter, int changed) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRegistrationMandatory = isRegistrationMandatory;
        this.price = price;
        this.extraInformation = extraInformation;
        this.dateFormatter = dateFormatter;
        this.currencyFormatter = currencyFormatter;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).intValue();
        // Bit 0 is set first; for example, captured 8 becomes 9 before updateChangedFlags.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The argument order here must match showEventDetails exactly: the registration flag comes
        // right after the times, and the formatters come last.
        EventDetailsKt.showEventDetails(startDate, endDate, startTime, endTime, isRegistrationMandatory, price, extraInformation, dateFormatter, currencyFormatter, $composer, changed1);
        return Unit.INSTANCE;
    }
}
