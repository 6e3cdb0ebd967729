/*
 * Replays one of two rendering calls through p_2.v, picked by the tag given as the third
 * constructor argument. Tag 0 treats state as an f_2 and calls EffectComposables.renderEffect with
 * flags from updateChangedFlags(7). Any other tag treats state as a ContentItem.TextWithTitleItem
 * and passes it to renderSectionItem.
 */
package app.theme8;

import app.product2.ContentItem;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;
import app.functions2.j_2;
import oj1.p_2;
import textutil.ComposeUtils;
import textutil.EffectComposables;
import v1.f_2;
import kotlin.Unit;

public final class ProductDescriptionEffectLambda implements p_2 {
    public final Object state;
    public final int tag;

    /**
     * The second argument is ignored. The type of state is not checked here, so a mismatched type
     * fails with ClassCastException only when v runs.
     */
    public ProductDescriptionEffectLambda(Object obj, int i, int i2) {
        this.tag = i2;
        this.state = obj;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        Unit unit;
        switch (this.tag) {
            case 0:
                j_2 composer = (j_2) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(7);
                EffectComposables.renderEffect((f_2) this.state, composer, updateChangedFlags);
                unit = Unit.INSTANCE;
                return unit;
            default:
                j_2 composer2 = (j_2) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
                ProductDescriptionComposables.renderSectionItem((ContentItem.TextWithTitleItem) this.state, composer2, updateChangedFlags2);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
