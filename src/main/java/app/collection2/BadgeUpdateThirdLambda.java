/*
 * Click handler for the image cards drawn with CollectionCardWithImage in ChipRowContentLambda's
 * style 3. If clickable, f() hands the value index, the total value count, the name text, the
 * discriminant's display text and the product identifier to the callback's w. Otherwise it only
 * returns Unit.INSTANCE.
 */
package app.collection2;

import app.collection.CollectionDiscriminantItemViewState;

import app.collection.CollectionValueItemViewState;

import app.ui.state2.TextViewState;

import kotlin.Unit;

public final class BadgeUpdateThirdLambda implements oj1.a_2 {
    public final boolean clickable;
    public final oj1.s_2 onItemClick;
    public final int index;
    public final CollectionDiscriminantItemViewState discriminant;
    public final CollectionValueItemViewState value;

    public BadgeUpdateThirdLambda(boolean clickable, oj1.s_2 onItemClick, int index,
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
            String nameText = this.value.name.getText();
            if (nameText == null) {
                nameText = "";
            }
            TextViewState displayName = this.discriminant.displayName;
            // A display name that is not a StringState is treated like a missing one; a
            // StringState whose text is null also ends up as the empty string.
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
