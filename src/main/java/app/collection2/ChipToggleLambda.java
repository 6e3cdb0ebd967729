/*
 * Stores the image, title, selected and disabled flags and modifier. When v is called, it passes
 * them, with the composer cast from v's first argument, to DimmedImageCard.drawDimmedImageCard.
 * The second argument of v is unboxed with intValue but not used, and the result is Unit.INSTANCE.
 */
package app.collection2;

import app.result2.ResourceOrUrl;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws the dimmed image card. The constructor's changed argument is dropped, and RecomposeScopeImplKt.updateChangedFlags(1) is
 * always used.
 */
public final class ChipToggleLambda implements oj1.p_2 {
    public final ResourceOrUrl image;
    public final TextViewState.StringState title;
    public final boolean selected;
    public final boolean disabled;
    public final androidx.compose.ui.e_2 modifier;

    public ChipToggleLambda(ResourceOrUrl image, TextViewState.StringState title, boolean selected, boolean disabled,
            androidx.compose.ui.e_2 modifier, int changed) {
        this.image = image;
        this.title = title;
        this.selected = selected;
        this.disabled = disabled;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        // The argument order matches the style 1 call in ChipRowContentLambda, with image first
        // and the composer after the modifier.
        DimmedImageCard.drawDimmedImageCard(this.image, this.title, this.selected, this.disabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
