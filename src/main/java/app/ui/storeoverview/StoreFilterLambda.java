package app.ui.storeoverview;

import app.functions3.Function2;
import app.openinghours3.OpeningStatus;
import app.functions2.Composer;
import app.storeinfo.OpenStatusBadge;
import unit.Unit;

/**
 * Composable lambda showing the open-status badge for one OpeningStatus.
 */
public final class StoreFilterLambda implements Function2 {
    public final OpeningStatus filterState;

    public StoreFilterLambda(OpeningStatus openingStatus) {
        this.filterState = openingStatus;
    }

    @Override // app.functions3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no change, so the badge is skipped unless bit 0 forces it.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            OpenStatusBadge.OpenStatus(this.filterState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
