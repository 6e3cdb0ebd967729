package app.views.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.components.card.SelectableCard;

/**
 * The root is the card, while viewCardContent is the inner FrameLayout that holds the content.
 */
public final class SelectableCardBinding implements ViewBinding {
    public final SelectableCard card;
    public final FrameLayout viewCardContent;

    public SelectableCardBinding(SelectableCard card, FrameLayout container) {
        this.card = card;
        this.viewCardContent = container;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }
}
