/*
 * Groups the eight views of a fact slogan layout, all supplied by the caller, with the
 * ConstraintLayout as the view that getRoot returns.
 */
package app.views.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.button.ButtonAtom;
import eu.telmetix.designsystem.brand.FactSloganComponent;

public final class FactSloganBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final AppCompatImageView iconView;
    public final ButtonAtom primaryButton;
    public final ButtonAtom secondaryButton;
    public final FactSloganComponent sloganComponent;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Constructor order differs from field order: divider comes before titleView, iconView and
     * sloganComponent, followed by subtitleView and then the primary and secondary buttons, so
     * callers must pass the views in exactly this sequence.
     */
    public FactSloganBinding(ConstraintLayout root, View divider, TextView titleView, AppCompatImageView iconView, FactSloganComponent sloganComponent, TextView subtitleView, ButtonAtom primaryButton, ButtonAtom secondaryButton) {
        this.root = root;
        this.divider = divider;
        this.titleView = titleView;
        this.iconView = iconView;
        this.sloganComponent = sloganComponent;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
