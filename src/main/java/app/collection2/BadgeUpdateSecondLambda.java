/*
 * Click handler used by the discount-card style in ChipRowContentLambda. When clickable, f() sends
 * the index, the discriminant's value count, the name text, the discriminant's display text and
 * the product identifier to the callback's w; when not clickable it skips the call. f() returns
 * Unit.INSTANCE on both paths.
 */
package app.collection2;

import app.collection.CollectionDiscriminantItemViewState;

import app.collection.CollectionValueItemViewState;

import app.ui.state2.TextViewState;

import kotlin.Unit;

public final class BadgeUpdateSecondLambda implements oj1.a_2 {
    public final boolean clickable;
    public final oj1.s_2 onItemClick;
    public final int index;
    public final CollectionDiscriminantItemViewState discriminant;
    public final CollectionValueItemViewState value;

    public BadgeUpdateSecondLambda(boolean clickable, oj1.s_2 onItemClick, int index,
            CollectionDiscriminantItemViewState discriminant, CollectionValueItemViewState value) {
        this.clickable = clickable;
        this.onItemClick = onItemClick;
        this.index = index;
        this.discriminant = discriminant;
        this.value = value;
    }

    @Override
    public final Object f() {
        String displayText;
        if (this.clickable) {
            oj1.s_2 callback = this.onItemClick;
            int i = this.index;
            Integer valueCount = this.discriminant.values.size();
            // A null name text becomes the empty string, so w never receives null in the name
            // position.
            String nameText = this.value.name.getText();
            if (nameText == null) {
                nameText = "";
            }
            TextViewState displayName = this.discriminant.displayName;
            if (!(displayName instanceof TextViewState.StringState)) {
                displayName = null;
            }
            if (displayName == null || (displayText = ((TextViewState.StringState) displayName).getText()) == null) {
                displayText = "";
            }
            callback.w(i, valueCount, nameText, displayText, this.value.product.identifier);
        }
        return Unit.INSTANCE;
    }
}
