/*
 * Replays CollectionCardComposables.CollectionCardWithImage with the captured modifier, text,
 * title, subtitle, image and three flags whenever v runs. v takes the composer from its first
 * argument by cast and unboxes the second argument with intValue but ignores its value. It returns
 * Unit.INSTANCE.
 */
package app.collection2;

import app.result2.ResourceOrUrl;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws one image card with the values captured at construction. The changed argument is not
 * stored, and the redraw always passes RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ChipItemLambda implements oj1.p_2 {
    public final ResourceOrUrl image;
    public final TextViewState.StringState title;
    public final TextViewState.StringState subtitle;
    public final boolean disabled;
    public final String text;
    public final boolean selected;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean highlighted;

    public ChipItemLambda(int changed, androidx.compose.ui.e_2 modifier, String text, TextViewState.StringState title,
            TextViewState.StringState subtitle, ResourceOrUrl image, boolean disabled, boolean selected,
            boolean highlighted) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.disabled = disabled;
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.highlighted = highlighted;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        // disabled, selected and highlighted are passed in that order, and swapping these
        // same-typed booleans compiles but changes the drawn card. The String text sits in the
        // third slot, before title and subtitle.
        CollectionCardComposables.CollectionCardWithImage(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.text, this.title, this.subtitle, composer, this.image, this.disabled, this.selected, this.highlighted);
        return Unit.INSTANCE;
    }
}
