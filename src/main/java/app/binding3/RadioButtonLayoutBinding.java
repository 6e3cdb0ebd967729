/*
 * Binds a layout whose root is a ConstraintLayout holding a radio button. bind finds the button by
 * its resource id, casts the root and returns both together. getRoot gives back the root.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks3.ViewBinder;

import eu.telmetix.shop.R;

import androidx.viewbinding.ViewBinding;

public final class RadioButtonLayoutBinding  implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatRadioButton radioButton;

    public RadioButtonLayoutBinding(ConstraintLayout rootLayout, AppCompatRadioButton radioButton) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }

    public static RadioButtonLayoutBinding bind(final View view) {
        final AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBinder.findChildViewById(view, R.id.view_radio_button);
        if (radioButton == null) {
            // The message uses the resource name of the id rather than its number, so the missing
            // view can be identified from the exception alone.
            String missingId = view.getResources().getResourceName(R.id.view_radio_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast throws a ClassCastException if the passed view is not a ConstraintLayout.
        return new RadioButtonLayoutBinding((ConstraintLayout) view, radioButton);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
