/*
 * Serves two roles chosen by kind, which each constructor fixes. Kind 0 redraws StoreDetailText
 * from a DateTimeState.Defined. Kind 1 forwards v's two arguments to another p_2 after casting
 * them to String and ParcelItem.
 */
package app.storedetail;

import app.livechat.model.DateTimeState;

import app.parcel.ParcelItem;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegateLambda implements p_2 {
    public final int kind;
    public final Object target;

    /**
     * The flags argument is ignored here. The redraw below always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever flags
     * were given.
     */
    public DelegateLambda(DateTimeState.Defined target, int flags) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final Object v(Object first, Object second) {
        switch (this.kind) {
            case 0:
                j_2 composer = (j_2) first;
                ((Number) second).intValue();
                StoreDetailTextBlock.StoreDetailText((DateTimeState.Defined) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((p_2) this.target).v((String) first, (ParcelItem) second);
                return Unit.INSTANCE;
        }
    }

    public DelegateLambda(p_2 target) {
        this.kind = 1;
        this.target = target;
    }
}
