/*
 * Single-argument callback chosen by switchId: 0 checks that a DetailsIntent is non-null and does
 * nothing else with it, and any other value tests whether an OpeningHour falls on today's date.
 */
package app.ui.composables;

import details.DetailsIntent;

import java.time.LocalDate;

import stores.OpeningHour;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DateCheckLambda implements oj1.l_2 {
    public final int switchId;

    public DateCheckLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter((DetailsIntent) obj, "it");
                return Unit.INSTANCE;
            default:
                OpeningHour openingHour = (OpeningHour) obj;
                Intrinsics.checkNotNullParameter(openingHour, "openingHour");
                LocalDate date = openingHour.getDate();
                // LocalDate.now() uses the system clock and default time zone, so the result can
                // change at midnight. A null date from getDate yields false, because areEqual
                // treats null as equal only to null.
                LocalDate localDateNow = LocalDate.now();
                Intrinsics.checkNotNullExpressionValue(localDateNow, "now(...)");
                return Boolean.valueOf(Intrinsics.areEqual(date, localDateNow));
        }
    }
}
