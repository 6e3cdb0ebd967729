/*
 * Captures the arguments of OpeningHoursSection.OpeningHoursList so the call can be replayed
 * through p_2.v. The stored details, modifier, layoutInfo and flags are passed along with the
 * composer taken from p0.
 */
package app.storeinfo;

import androidx.compose.ui.e_2;
import app.openinghours3.OpeningHoursListViewState;
import k3.v1_2;
import app.functions2.j_2;
import oj1.p_2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductPanelLambda implements p_2 {
    public final OpeningHoursListViewState details;
    public final int changedFlags;
    public final e_2 modifier;
    public final v1_2 layoutInfo;

    public ProductPanelLambda(OpeningHoursListViewState openingHoursListViewState, e_2 modifier, v1_2 textStyle2, int i) {
        this.details = openingHoursListViewState;
        this.modifier = modifier;
        this.layoutInfo = textStyle2;
        this.changedFlags = i;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        Unit unit;
        j_2 composer = (j_2) p0;
        ((Integer) p1).intValue();
        // Bit 0 is always forced on before conversion, so stored flags of 6 become 7. p1 is only
        // unboxed and its value is not used.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        OpeningHoursSection.OpeningHoursList(this.details, this.modifier, this.layoutInfo, composer, updateChangedFlags);
        unit = Unit.INSTANCE;
        return unit;
    }
}
