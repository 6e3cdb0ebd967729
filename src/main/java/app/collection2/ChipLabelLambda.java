/*
 * Redraws a CollectionCard with the stored image, title, subtitle and text, taking the composer
 * from v's first argument. The image-card lambdas always pass updateChangedFlags(1), but this one
 * keeps the changed value given at construction and ORs 1 into it. For example, a stored 4 becomes
 * 5 before updateChangedFlags.
 */
package app.collection2;

import app.result2.ResourceOrUrl;

import app.ui.state2.TextViewState;


import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipLabelLambda implements oj1.p_2 {
    public final ResourceOrUrl image;
    public final TextViewState.StringState title;
    public final TextViewState.StringState subtitle;
    public final String text;
    public final int changed;

    public ChipLabelLambda(ResourceOrUrl image, TextViewState.StringState title, TextViewState.StringState subtitle,
            String text, int changed) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object v(Object first, Object second) {
        n1.j_2 composer = (n1.j_2) first;
        ((Number) second).intValue();
        CollectionCardComposables.CollectionCard(this.image, this.title, this.subtitle, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
