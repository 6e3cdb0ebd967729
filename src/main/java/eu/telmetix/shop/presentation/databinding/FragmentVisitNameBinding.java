/*
 * Gives the visit name screen typed references to its toolbar, confirm button and text field
 * beside the ConstraintLayout root. inflate builds the tree and calls bind, which resolves the
 * three ids in that order and throws on the first one missing, so a built instance has no null
 * fields.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_visit_name.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentVisitNameBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View visitNameToolbar;

    /**
     * Held as a plain View; click listeners can be set on it as is, but button-specific methods
     * need a cast.
     */
    public final android.view.View visitNameConfirmButton;

    /**
     * Typed as TextView, so any TextView subclass under text_input_edit_text satisfies the lookup;
     * code that needs a subclass's own methods must cast.
     */
    public final android.widget.TextView textInputEditText;

    private FragmentVisitNameBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View visitNameToolbar, android.view.View visitNameConfirmButton, android.widget.TextView textInputEditText) {
        this.rootView = rootView;
        this.visitNameToolbar = visitNameToolbar;
        this.visitNameConfirmButton = visitNameConfirmButton;
        this.textInputEditText = textInputEditText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVisitNameBinding inflate(LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentVisitNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root is the layout's own top view; addView
        // attaches it only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_visit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVisitNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.visit_name_toolbar;
            android.view.View visitNameToolbar = ViewBindings.findChildViewById(rootView, id);
            if (visitNameToolbar == null) {
                break missingId;
            }

            id = R.id.visit_name_confirm_button;
            android.view.View visitNameConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (visitNameConfirmButton == null) {
                break missingId;
            }

            id = R.id.text_input_edit_text;
            android.widget.TextView textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            return new FragmentVisitNameBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, visitNameToolbar, visitNameConfirmButton, textInputEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
