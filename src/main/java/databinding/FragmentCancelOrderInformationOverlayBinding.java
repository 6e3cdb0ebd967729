/*
 * Inflates fragment_cancel_order_information_overlay, or takes a root that already exists, and
 * exposes its toolbar molecule and text view. Both inflate overloads delegate to bind. bind looks
 * up view_cancel_order_info_toolbar and then text, throwing NullPointerException that names the
 * first id it cannot find. Once both are found, it casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_cancel_order_information_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentCancelOrderInformationOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The field name differs from the id view_cancel_order_info_toolbar that bind uses to find
     * this view.
     */
    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    public final android.widget.TextView text;

    private FragmentCancelOrderInformationOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar, android.widget.TextView text) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.text = text;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the result is detached and gets no container layout params.
     */
    public static FragmentCancelOrderInformationOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCancelOrderInformationOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent can still supply layout params; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_cancel_order_information_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCancelOrderInformationOverlayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_cancel_order_info_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only if the toolbar was found; if text is missing, id stays R.id.text and
            // the message names it.
            id = R.id.text;
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentCancelOrderInformationOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
