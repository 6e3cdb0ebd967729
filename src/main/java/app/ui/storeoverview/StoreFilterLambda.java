/*
 * Composable lambda that shows the opening-status badge for the stored OpeningStatus through
 * OpenStatusBadge.OpenStatus.
 */
package app.ui.storeoverview;

import kotlin.jvm.functions.Function2;
import app.openinghours3.OpeningStatus;
import androidx.compose.runtime.Composer;
import app.storeinfo.OpenStatusBadge;
import kotlin.Unit;

public final class StoreFilterLambda implements Function2 {
    public final OpeningStatus filterState;

    public StoreFilterLambda(OpeningStatus openingStatus) {
        this.filterState = openingStatus;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The badge is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; otherwise it is drawn with 0 change flags.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            OpenStatusBadge.OpenStatus(this.filterState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
