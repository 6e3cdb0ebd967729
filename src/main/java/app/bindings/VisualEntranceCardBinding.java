/*
 * Keeps a ConstraintLayout root and the VisualEntranceCard inside it in final fields set by the
 * constructor. getRoot exposes the root, while callers configure the card through entranceCard.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;

public final class VisualEntranceCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final VisualEntranceCard entranceCard;

    public VisualEntranceCardBinding(
            ConstraintLayout rootLayout,
            VisualEntranceCard entranceCard) {
        this.rootLayout = rootLayout;
        this.entranceCard = entranceCard;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
