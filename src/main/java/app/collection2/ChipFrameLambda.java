/*
 * Holds every argument needed to redraw one product image card and replays them to
 * ProductImageCard.drawProductImageCard when v is invoked. v casts its first argument to n1.j_2
 * and passes it in the composer position. The second argument is only unboxed with intValue, and
 * its value is unused. The call returns Unit.INSTANCE.
 */
package app.collection2;

import app.result2.ResourceOrUrl;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws the product image card with the captured values. The changed argument is discarded, and
 * the redraw always uses RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ChipFrameLambda implements oj1.p_2 {
    public final ResourceOrUrl image;
    public final TextViewState.StringState title;
    public final TextViewState.StringState subtitle;
    public final boolean disabled;
    public final boolean selected;
    public final String text;
    public final boolean highlighted;
    public final androidx.compose.ui.e_2 modifier;

    public ChipFrameLambda(int changed, androidx.compose.ui.e_2 modifier, String text, TextViewState.StringState title,
            TextViewState.StringState subtitle, ResourceOrUrl image, boolean disabled, boolean selected,
            boolean highlighted) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.disabled = disabled;
        this.selected = selected;
        this.text = text;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object first, Object second) {
        // A first argument of any other type makes this cast throw ClassCastException, and a
        // second argument that is not a Number fails the same way on the next line.
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        // The argument order, with flags first and the composer between subtitle and image, must
        // match drawProductImageCard's parameter list. disabled, selected and highlighted are all
        // booleans, so swapping them compiles but draws a different state.
        ProductImageCard.drawProductImageCard(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.text, this.title, this.subtitle, composer, this.image, this.disabled, this.selected, this.highlighted);
        return Unit.INSTANCE;
    }
}
