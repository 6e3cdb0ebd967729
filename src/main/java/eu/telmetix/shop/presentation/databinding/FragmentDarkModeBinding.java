/*
 * Gives typed access to a dark-mode screen layout: its ConstraintLayout root, a toolbar molecule,
 * and a RecyclerView. The inflate overloads inflate R.layout.fragment_dark_mode and delegate to
 * bind. bind requires both child ids and throws naming the first one it cannot find.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_dark_mode.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDarkModeBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as the design-system toolbar class, so bind fails with ClassCastException if the
     * view under this id is of another class.
     */
    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewDarkModeToolbar;

    public final androidx.recyclerview.widget.RecyclerView viewDarkModeContent;

    private FragmentDarkModeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewDarkModeToolbar, androidx.recyclerview.widget.RecyclerView viewDarkModeContent) {
        this.rootView = rootView;
        this.viewDarkModeToolbar = viewDarkModeToolbar;
        this.viewDarkModeContent = viewDarkModeContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the root keeps no container-derived layout params and stays
     * unattached.
     */
    public static FragmentDarkModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDarkModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching happens only through addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dark_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDarkModeBinding bind(View rootView) {
        int id;
        // The toolbar id is checked before the content id. If both are missing, id stays at
        // R.id.view_dark_mode_toolbar and only that one is reported.
        missingId: {
            id = R.id.view_dark_mode_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewDarkModeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewDarkModeToolbar == null) {
                break missingId;
            }

            id = R.id.view_dark_mode_content;
            androidx.recyclerview.widget.RecyclerView viewDarkModeContent = ViewBindings.findChildViewById(rootView, id);
            if (viewDarkModeContent == null) {
                break missingId;
            }

            return new FragmentDarkModeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewDarkModeToolbar, viewDarkModeContent);
        }
        // Resolves the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
