/*
 * Holds a ConstraintLayout root, four visual entrance cards and a ComposeView, each copied
 * unchanged from the constructor; getRoot returns the layout.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;

public final class VisualEntranceBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final VisualEntranceCard cardOne;

    public final VisualEntranceCard cardTwo;

    public final VisualEntranceCard cardThree;

    public final VisualEntranceCard cardFour;

    public final ComposeView composeView;


    /**
     * The four card arguments share one type, so their order alone maps them to cardOne through
     * cardFour; a swap compiles and silently moves content between slots.
     */
    public VisualEntranceBinding(final ConstraintLayout constraintLayout, final VisualEntranceCard visualEntranceCard, final VisualEntranceCard visualEntranceCard2, final VisualEntranceCard visualEntranceCard3, final VisualEntranceCard visualEntranceCard4, final ComposeView composeView) {
        rootLayout = constraintLayout;
        cardOne = visualEntranceCard;
        cardTwo = visualEntranceCard2;
        cardThree = visualEntranceCard3;

        this.cardFour = visualEntranceCard4;

        // The this. prefix is required because the parameter composeView shadows the field of the
        // same name.
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    
}
