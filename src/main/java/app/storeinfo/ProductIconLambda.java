/*
 * Adapts an OpeningStatus to the two-argument callback p_2: each v call forwards the stored
 * status, the composer taken from p0 and flags from ComposeUtils.updateChangedFlags(1) to
 * OpenStatusBadge.OpenStatus.
 */
package app.storeinfo;

import app.openinghours3.OpeningStatus;
import app.functions2.j_2;
import oj1.p_2;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductIconLambda implements p_2 {
    public final OpeningStatus model;

    /**
     * The int argument is ignored; only the status is kept.
     */
    public ProductIconLambda(OpeningStatus openingStatus, int i) {
        this.model = openingStatus;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        Unit unit;
        j_2 composer = (j_2) p0;
        ((Integer) p1).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        OpenStatusBadge.OpenStatus(this.model, composer, updateChangedFlags);
        unit = Unit.INSTANCE;
        return unit;
    }
}
