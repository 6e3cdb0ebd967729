/*
 * Click handler for one collection value. When it was built with clickable true, f() passes five
 * things to the stored callback's w method: the value's index, the owning discriminant's value
 * count, the value's name text, the discriminant's display text and the product identifier. When
 * clickable is false, f() does nothing. In both cases it returns Unit.INSTANCE.
 */
package app.collection2;

import app.collection.CollectionDiscriminantItemViewState;

import app.collection.CollectionValueItemViewState;

import app.ui.state2.TextViewState;

import kotlin.Unit;

public final class BadgeUpdateLambda implements oj1.a_2 {
    public final boolean clickable;
    public final oj1.s_2 onItemClick;
    public final int index;
    public final CollectionDiscriminantItemViewState discriminant;
    public final CollectionValueItemViewState value;

    public BadgeUpdateLambda(boolean clickable, oj1.s_2 onItemClick, int index,
            CollectionDiscriminantItemViewState discriminant, CollectionValueItemViewState value) {
        this.clickable = clickable;
        this.onItemClick = onItemClick;
        this.index = index;
        this.discriminant = discriminant;
        this.value = value;
    }

    // Reports the click with the value's position, the value count, both labels and the product id
    @Override
    public final Object f() {
        String displayText;
        if (this.clickable) {
            oj1.s_2 callback = this.onItemClick;
            int i = this.index;
            // valueCount is the size of the whole values list, not a position, so with three
            // values it is 3 for every item.
            Integer valueCount = this.discriminant.values.size();
            String nameText = this.value.name.getText();
            if (nameText == null) {
                nameText = "";
            }
            TextViewState displayName = this.discriminant.displayName;
            // Only a StringState display name yields text; any other TextViewState kind is treated
            // like a null name and reported as the empty string.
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
