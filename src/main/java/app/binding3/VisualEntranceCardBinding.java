/*
 * Binding for a layout made of one VisualEntranceCard, which is both the only bound view and the
 * root that getRoot returns.
 */
package app.binding3;

import android.view.View;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;

import androidx.viewbinding.ViewBinding;

public final class VisualEntranceCardBinding  implements ViewBinding {

    public final VisualEntranceCard card;

    public VisualEntranceCardBinding(VisualEntranceCard card) {
        this.card = card;
    }

    @Override
    public final View getRoot() {
        return card;
    }
}
