/*
 * Reports clicks in the same way as BadgeUpdateLambda, except that the callback fires when either
 * clickable or forceClickable is true. The reported fields are the value index, the discriminant's
 * value count, the value name, the discriminant's display text and the product identifier. Null
 * texts are replaced by empty strings.
 */
package app.collection2;

import app.collection.CollectionDiscriminantItemViewState;

import app.collection.CollectionValueItemViewState;

import app.ui.state2.TextViewState;

import kotlin.Unit;

public final class BadgeUpdateOrLambda implements oj1.a_2 {
    public final boolean clickable;
    public final boolean forceClickable;
    public final oj1.s_2 onItemClick;
    public final int index;
    public final CollectionDiscriminantItemViewState discriminant;
    public final CollectionValueItemViewState value;

    public BadgeUpdateOrLambda(boolean clickable, boolean forceClickable, oj1.s_2 onItemClick, int index,
            CollectionDiscriminantItemViewState discriminant, CollectionValueItemViewState value) {
        this.clickable = clickable;
        this.forceClickable = forceClickable;
        this.onItemClick = onItemClick;
        this.index = index;
        this.discriminant = discriminant;
        this.value = value;
    }

    @Override
    public final Object f() {
        String displayText;
        // A product with clickable false still reports its click when forceClickable is true; only
        // both being false skips w and returns Unit.INSTANCE alone.
        if (this.clickable || this.forceClickable) {
            oj1.s_2 callback = this.onItemClick;
            int i = this.index;
            Integer valueCount = this.discriminant.values.size();
            String nameText = this.value.name.getText();
            if (nameText == null) {
                nameText = "";
            }
            TextViewState displayName = this.discriminant.displayName;
            if (!(displayName instanceof TextViewState.StringState)) {
                displayName = null;
            }
            // The assignment inside the condition runs only for a StringState, so displayText
            // holds a value on every path before w is called.
            if (displayName == null || (displayText = ((TextViewState.StringState) displayName).getText()) == null) {
                displayText = "";
            }
            callback.w(i, valueCount, nameText, displayText, this.value.product.identifier);
        }
        return Unit.INSTANCE;
    }
}
