/*
 * Restartable body that redraws a product condition section. It passes all nine captured values
 * unchanged to ProductConditionSection.showCondition, with the composer taken from the first
 * argument. Both text resource ids are nullable Integers, and items is a raw ArrayList handed over
 * as the same reference held here.
 */
package app.secondchance.ui2;


import java.util.ArrayList;

import oj1.p_2;

import app.result2.ResourceOrUrl;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EntranceHeaderLambda implements p_2 {
    public final ResourceOrUrl image;
    public final Integer primaryTextRes;
    public final Integer secondaryTextRes;
    public final String title;
    public final ArrayList items;
    public final String primaryText;
    public final String secondaryText;
    public final boolean highlighted;
    public final androidx.compose.ui.e_2 modifier;

    public EntranceHeaderLambda(ResourceOrUrl image, Integer primaryTextRes, Integer secondaryTextRes, String title, ArrayList items,
            String primaryText, String secondaryText, boolean highlighted, androidx.compose.ui.e_2 modifier, int i) {
        this.image = image;
        this.primaryTextRes = primaryTextRes;
        this.secondaryTextRes = secondaryTextRes;
        this.title = title;
        this.items = items;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        // The mask is computed from the constant 1 through updateChangedFlags rather than from the
        // second argument, so every restart passes the same value whatever the caller sent.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductConditionSection.showCondition(this.image, this.primaryTextRes, this.secondaryTextRes, this.title, this.items,
                this.primaryText, this.secondaryText, this.highlighted, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
