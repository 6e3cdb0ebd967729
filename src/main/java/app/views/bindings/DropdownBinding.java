/*
 * Pairs a Dropdown root with a TextView, both supplied by the caller; getRoot returns the
 * Dropdown, and the class performs no view lookup itself.
 */
package app.views.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.components.dropdown.Dropdown;

public final class DropdownBinding implements ViewBinding {
    public final Dropdown dropdown;
    public final TextView textView;

    public DropdownBinding(Dropdown dropdown, TextView textView) {
        this.dropdown = dropdown;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.dropdown;
    }
}
