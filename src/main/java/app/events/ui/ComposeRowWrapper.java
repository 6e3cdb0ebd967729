/*
 * Holds two opening-hours week lists and a modifier, and each time v runs it hands them to
 * PropertyTypes.openingHoursWeek along with the first argument cast to n1.j_2.
 */
package app.events.ui;


import app.openinghours.OpeningHoursWeekListViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRowWrapper implements oj1.p_2 {
    public final OpeningHoursWeekListViewState firstWeekList;
    public final OpeningHoursWeekListViewState secondWeekList;
    public final androidx.compose.ui.e_2 modifier;

    public ComposeRowWrapper(OpeningHoursWeekListViewState openingHoursWeekListViewState, OpeningHoursWeekListViewState openingHoursWeekListViewState2, androidx.compose.ui.e_2 modifier, int i) {
        this.firstWeekList = openingHoursWeekListViewState;
        this.secondWeekList = openingHoursWeekListViewState2;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        // The second argument of v is ignored, and the flags always come from
        // updateChangedFlags(1) rather than from any stored value.
        PropertyTypes.openingHoursWeek(this.firstWeekList, this.secondWeekList, this.modifier, (n1.j_2) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
