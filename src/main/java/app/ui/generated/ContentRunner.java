/*
 * Dispatches by kind to one of three calls, with content holding the matching object: an a_2 for
 * b_2.b at kind 0, a DateTimeState.Defined for StoreDetailTextBlock.StoreDetailText at kind 1, and
 * a String charger id for ChargingStationInfoKt.ChargerId at any other kind. v's first argument is
 * always the composer.
 */
package app.ui.generated;

import app.livechat.model.DateTimeState;
import app.storedetail.StoreDetailTextBlock;
import syvitro.ui.ChargingStationInfoKt;
import app.functions2.j_2;
import oj1.a_2;
import oj1.p_2;
import sl.b_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRunner implements p_2 {
    public final int kind;
    public final Object content;

    public ContentRunner(Object content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * This constructor fixes kind to 1, so such an instance always takes the StoreDetailText path.
     */
    public ContentRunner(DateTimeState.Defined defined) {
        this.kind = 1;
        this.content = defined;
    }

    @Override
    public final Object v(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                a_2 onClick = (a_2) this.content;
                j_2 composer = (j_2) arg0;
                // Cases 0 and default always pass RecomposeScopeImplKt.updateChangedFlags(1) and ignore the incoming change bits.
                b_2.b(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                DateTimeState.Defined defined = (DateTimeState.Defined) this.content;
                j_2 composer2 = (j_2) arg0;
                int changed = (Integer) arg1;
                // Only kind 1 reads the incoming Integer: with changed = 2, q receives 0 and
                // false; with changed = 3 it receives 1 and true, and its result picks
                // StoreDetailText or H.
                if (composer2.q(changed & 1, (changed & 3) != 2)) {
                    StoreDetailTextBlock.StoreDetailText(defined, composer2, 0);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                String chargerId = (String) this.content;
                j_2 composer3 = (j_2) arg0;
                ChargingStationInfoKt.ChargerId(chargerId, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
